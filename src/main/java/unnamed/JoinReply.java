/* The server's answer to joining a call's channel: ok, or refused with a reason. */
package unnamed;

public final class JoinReply {
    public final String reason;
    public final boolean ok;

    public JoinReply(String reason, boolean ok) {
        this.reason = reason;
        this.ok = ok;
    }

    @Override
    public String toString() {
        return "JoinReply(reason=" + reason + ", ok=" + ok + ")";
    }
}
