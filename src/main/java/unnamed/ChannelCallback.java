/*
 * A callback object the jobs report to; kind says whom it reports to and how.
 * 0: an attachment upload (AttachmentUploadCoroutine) ended: onResult hands the upload's Result
 *    (the server's Attachment, or the failure) to the view model (target) for the upload key.
 */
package unnamed;

public final class ChannelCallback {
    public final int kind;
    public final Object target;
    public final Object key;

    public ChannelCallback(int kind, Object target, Object key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    public ChannelCallback(int kind, Object target) {
        this(kind, target, null);
    }

    /** A job's outcome, as a Kotlin Result (success value or failure). */
    public void onResult(Object result) {
        switch (kind) {
            case 0:
                ((RoomViewModel) target).uploadEnded((String) key, result);
                break;
            default:
                throw new IllegalStateException("ChannelCallback kind " + kind + " takes no result");
        }
    }

    // ---- calls: kind 20 tells a call session (target) that the call went on elsewhere ----

    /** An event for the target: for kind 20, why the call session ends (it was replaced). */
    public void emit(Object cause) {
        if (kind == 20) {
            ((CallSessionEvents) target).onSessionReplaced(String.valueOf(cause));
            return;
        }
        throw new IllegalStateException("ChannelCallback kind " + kind + " takes no event");
    }
}
