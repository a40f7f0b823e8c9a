/* The server's answer to one push on a call's channel (by its ref): taken, or refused with a reason. */
package unnamed;

public final class ReplyAck {
    public final String ref;
    public final String reason;
    public final boolean ok;

    public ReplyAck(String ref, String reason, boolean ok) {
        this.ref = ref;
        this.reason = reason;
        this.ok = ok;
    }

    @Override
    public String toString() {
        return "ReplyAck(ref=" + ref + ", reason=" + reason + ", ok=" + ok + ")";
    }
}
