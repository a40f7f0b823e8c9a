/*
 * Runs a click action in one of three modes kept in one class. Modes 0 and 1 do the same thing:
 * they set the sf1 in state to false, negate the current mute flag and send a room command whose
 * JSON payload holds the new "muted" value, with a MuteResultCallback carrying that value. Mode 2
 * starts a LoadTask session for the account's id only when not muted, and then always runs the
 * ClickCallback stored in state. Any throwable, including checked JSON exceptions, leaves run
 * unchanged.
 */
package unnamed;

import org.json.JSONObject;

public final class MuteToggleTask implements ClickCallback {
    /**
     * Picks the branch in run. The first constructor takes it from the caller, and the second
     * always sets 2.
     */
    public final int mode;

    // Shared fields (meaning depends on mode)
    public final CallController client;
    public final boolean muted;
    /**
     * Typed Object because its type depends on mode: a ResourceRequest for modes 0 and 1, and an
     * Account for mode 2.
     */
    public final Object target;
    /**
     * Holds an sf1 for modes 0 and 1 and a ClickCallback for mode 2. run casts it to match.
     */
    public final Object state;

        /**
         * Meant for modes 0 and 1. Passing 2 here makes run cast the ResourceRequest to Account,
         * which throws ClassCastException.
         */
        public MuteToggleTask(CallController client, ResourceRequest target, boolean muted, sf1 state, int mode) {
            this.client = client;
            this.target = target;
            this.muted = muted;
            this.state = state;
            this.mode = mode;
        }

    public MuteToggleTask(boolean muted, CallController client, Account target, ClickCallback state) {
        this.mode = 2;
        this.muted = muted;
        this.client = client;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object run() {
        try {
            switch (mode) {
                case 0:
                    ResourceRequest channel0 = (ResourceRequest) target;
                    ((sf1) state).setValue(false);
                    // The payload carries the opposite of the flag held here. A task built with
                    // muted true sends "muted": false.
                    boolean nextMuted0 = !muted;
                    CallController viewModel0 = client;
                    // Each getClass call acts as a null check. A null client or target throws
                    // NullPointerException before any command is sent.
                    viewModel0.getClass();
                    channel0.getClass();
                    JSONObject payload0 = new JSONObject().put("muted", nextMuted0);
                    payload0.getClass();
                    viewModel0.sendRoomCommand(channel0, payload0, new MuteResultCallback(3, nextMuted0));
                    return jz2.a;
                case 1:
                    ResourceRequest channel = (ResourceRequest) target;
                    ((sf1) state).setValue(false);

                    boolean nextMuted = !muted;
                    CallController viewModel = client;

                    // Prepare JSON Payload
                    viewModel.getClass();
                    channel.getClass();
                    JSONObject payload = new JSONObject().put("muted", nextMuted);
                    payload.getClass();

                    viewModel.sendRoomCommand(channel, payload, new MuteResultCallback(3, nextMuted));
                    return jz2.a;
                default: // Case 2
                    // Only an unmuted task starts the session. Example: with muted true the block
                    // is skipped, but the callback below still runs.
                    if (!muted) {
                        Account account = (Account) target;
                        String accountId = account.id;
                        client.getClass();
                        client.startSession(new LoadTask(client, accountId, null, 7));
                    }
                    ((ClickCallback) this.state).run();
                    return jz2.a;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw keyword only lets the compiler
            // treat this branch as finished.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so run needs no throws clause and the caller
        // receives the original exception type.
        throw (T) thrown;
    }
}
