/*
 * The save button of a message's edit (MemberListItem kind 2): sends the new text of the message to
 * the Space (PUT /messages/{id}, as the composer's edit does) in the given scope. While it runs,
 * busy holds true and a second press does nothing; a failure's message goes to error. The edited
 * message the Space answers with replaces the shown one, then onDone runs.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

public final class PendingAction implements ActionCallback {
    public final TaskScope scope;
    public final EditorState busy;
    public final EditorState error;
    public final RoomViewModel viewModel;
    public final ChatMessage message;
    public final String text;
    public final ActionCallback onDone;

    public PendingAction(TaskScope scope, EditorState busy, EditorState error, RoomViewModel viewModel,
            ChatMessage message, String text, ActionCallback onDone) {
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.viewModel = viewModel;
        this.message = message;
        this.text = text;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return UnitValue.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        JSONObject body = JsonUtils.buildObject(new JsonField("text", text.trim()));
        CoroutineLauncher.launch(scope, null, new SpaceRequest(viewModel, "PUT",
                "/messages/" + Uri.encode(message.id), null, body, viewModel.sessionVersion, (answer, failure) -> {
                    busy.setValue(Boolean.FALSE);
                    if (failure != null) {
                        error.setValue(RoomViewModel.messageOrDefault("The message could not be saved.", failure));
                        return;
                    }
                    viewModel.updateMessage(ChatUtils.parseMessage(answer));
                    onDone.invoke();
                }, null), 3);
        return UnitValue.INSTANCE;
    }
}
