/* The server refused to let this session join the call's channel, for reason. */
package unnamed;

public final class JoinFailure {
    public final String reason;

    public JoinFailure(String reason) {
        this.reason = reason;
    }
}
