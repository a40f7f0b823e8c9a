/*
 * Runs a click action in one of two kinds that share the same fields. Kind 0 stores the name in
 * nameState, sets loadingState to null and launches an AddItemsJob in the given scope, passing
 * those states and the sink state. Kind 1 reads "name" from a JSON command object, builds text
 * from "/", that name and a space, wraps it in a gt2 with a range at the end of the text, and
 * passes it to ChatActions.insertCommand with the message, controller, channel and states.
 */
package unnamed;

import org.json.JSONObject;

public final class ChannelNameTask implements ClickCallback {
    public final int kind;

    // Shared fields
    public final Object source;
    /**
     * An sf1 passed to the job in kind 0, and the Message given to insertCommand in kind 1.
     */
    public final Object sink;
    public final CallController viewModel;
    public final ResourceRequest channel;
    public final String name;
    public final sf1 nameState;
    public final sf1 loadingState;

    /**
     * Sets kind 0. The second constructor sets kind 1.
     */
    public ChannelNameTask(s40 source, sf1 nameState, sf1 loadingState, sf1 sink, CallController viewModel, ResourceRequest channel, String name) {
        this.kind = 0;
        this.name = name;
        this.source = source;
        this.nameState = nameState;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.channel = channel;
        this.sink = sink;
    }

    public ChannelNameTask(JSONObject source, Message sink, CallController viewModel, ResourceRequest channel, String name, sf1 nameState, sf1 loadingState) {
        this.kind = 1;
        this.source = source;
        this.sink = sink;
        this.viewModel = viewModel;
        this.channel = channel;
        this.name = name;
        this.nameState = nameState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                s40 scope = (s40) source;
                sf1 sinkState = (sf1) sink;

                // Store the name and clear the loading state
                nameState.setValue(name);
                // Both states are updated before the launch, so the job starts after nameState
                // already holds the new name and loadingState is null.
                loadingState.setValue(null);

                // Start a coroutine for the job
                Animator.launch(scope, null, new AddItemsJob(viewModel, channel, null, name, name, sinkState, loadingState, nameState, null), 3);
                return jz2.a;
            default:
                JSONObject command = (JSONObject) source;
                Message message = (Message) sink;
                String commandName = ChatUtils.optStringOrEmpty("name", command);
                String text = DateFormatter.surround("/", commandName, " ");
                // packRange gets the text length as both ends, so the range is empty and sits at
                // the end of the text. Example: a 6-character text gives the range (6, 6).
                gt2 fieldValue = new gt2(text, ChatUtils.packRange(text.length(), text.length()), 4);
                ChatActions.insertCommand(message, viewModel, channel, name, nameState, loadingState, fieldValue);
                return jz2.a;
        }
    }
}
