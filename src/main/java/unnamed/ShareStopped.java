/* A screen-share change on a call's channel: the share now (null when nobody shares) and why it changed ("stopped", "taken_over" ...). */
package unnamed;

public final class ShareStopped {
    public final MediaStateAxis shareChange;
    public final String stopReason;

    public ShareStopped(MediaStateAxis shareChange, String stopReason) {
        this.shareChange = shareChange;
        this.stopReason = stopReason;
    }
}
