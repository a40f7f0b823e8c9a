/*
 * Immutable value pairing an account reference with a gateway line string; both fields take part
 * in equality, hashing and the text form.
 */
package unnamed;

public final class CallPushForApp {

    public final AccountRef push;
    public final String gatewayLine;

    public CallPushForApp(AccountRef push, String gatewayLine) {
        this.push = push;
        this.gatewayLine = gatewayLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallPushForApp)) {
            return false;
        }
        // push is dereferenced directly, so it must be non-null, while gatewayLine is compared
        // null-tolerantly and may be null on either side.
        if (push.equals(((CallPushForApp) obj).push) && Objects2.equal(gatewayLine, ((CallPushForApp) obj).gatewayLine)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The push hash is multiplied by 31 and the line's hash is added, or 0 when the line is
        // null, so equal instances hash alike.
        int result = push.hashCode() * 31;
        String gatewayLine = this.gatewayLine;
        return result + (gatewayLine == null ? 0 : gatewayLine.hashCode());
    }

    @Override
    public final String toString() {
        return "CallPushForApp(push=" + this.push + ", gatewayLine=" + this.gatewayLine + ")";
    }
}
