/*
 * The user joined the same call on another device, whose platform ("android", "ios", "web",
 * "macos", or null when the server did not say) names it to the user. It is the SessionReplaced
 * end of a call, with the device kind read as a platform.
 */
package unnamed;

public final class JoinedElsewhere extends SessionReplaced {
    public final String platform;

    public JoinedElsewhere(String sessionId, String platform) {
        super(sessionId, platform);
        this.platform = platform;
    }

    @Override
    public String toString() {
        return "JoinedElsewhere(sessionId=" + sessionId + ", platform=" + platform + ")";
    }
}
