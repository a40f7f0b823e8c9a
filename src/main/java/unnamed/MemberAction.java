/*
 * A member's role button in a room's member profile (MemberListItem kind 1): for a member who is an
 * admin of the room (admin true) it makes them a plain member again, otherwise it makes them an
 * admin (POST /rooms/{id}/members/{member} with the new role, as the other membership changes go),
 * in the given scope. While the request runs, busy holds true and a second press does nothing; a
 * failure's message goes to error. Once the Space made the change, onDone runs (the profile then
 * loads the room's members again).
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

public final class MemberAction implements ActionCallback {
    public final TaskScope scope;
    public final ActionCallback onDone;
    public final EditorState busy;
    public final EditorState error;
    public final RoomViewModel viewModel;
    public final RoomInfo room;
    public final RoomMember member;
    public final boolean admin;

    public MemberAction(TaskScope scope, ActionCallback onDone, EditorState busy, EditorState error,
            RoomViewModel viewModel, RoomInfo room, RoomMember member, boolean admin) {
        this.scope = scope;
        this.onDone = onDone;
        this.busy = busy;
        this.error = error;
        this.viewModel = viewModel;
        this.room = room;
        this.member = member;
        this.admin = admin;
    }

    /** The role the member gets: admin for a member, member for an admin. */
    public static String newRole(boolean admin) {
        return admin ? "member" : "admin";
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return UnitValue.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        JSONObject body = JsonUtils.buildObject(new JsonField("role", newRole(admin)));
        String path = "/rooms/" + Uri.encode(room.roomId) + "/members/" + Uri.encode(member.id);
        CoroutineLauncher.launch(scope, null, new SpaceRequest(viewModel, "POST", path, null, body,
                viewModel.sessionVersion, (answer, failure) -> {
                    busy.setValue(Boolean.FALSE);
                    if (failure != null) {
                        error.setValue(RoomViewModel.messageOrDefault("The role could not be changed.", failure));
                        return;
                    }
                    onDone.invoke();
                }, null), 3);
        return UnitValue.INSTANCE;
    }
}
