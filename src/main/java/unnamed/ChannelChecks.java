/*
 * The two checks the channel browser makes on a channel: private (only the people added see it)
 * and joined (the user is a member, so the row opens it instead of offering Join).
 */
package unnamed;

public final class ChannelChecks {
    private ChannelChecks() {
    }

    public static boolean isPrivate(Channel channel) {
        return "private".equals(channel.visibility);
    }

    public static boolean isJoined(Channel channel) {
        return channel.isMember;
    }
}
