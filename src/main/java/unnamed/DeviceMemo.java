/*
 * What was last registered for an account's push device: when (at, epoch milliseconds), the
 * SHA-256 hex digest of the push token, the push device id, the detail level ("clean" or
 * "informational") and the feature list sent with it. A registration with the same values within a
 * day is skipped.
 */
package unnamed;

public class DeviceMemo {
    public final long at;
    public final String token;
    public final String device;
    public final String detail;
    public final String features;

    public DeviceMemo(long at, String token, String device, String detail, String features) {
        this.at = at;
        this.token = token;
        this.device = device;
        this.detail = detail;
        this.features = features;
    }

    @Override
    public String toString() {
        return "DeviceMemo(at=" + at + ", device=" + device + ", detail=" + detail + ", features=" + features + ")";
    }
}
