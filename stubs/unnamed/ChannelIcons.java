/* Stand-in for the channel list's icons under a readable name: a private (lock) or public (#) channel icon, an empty node marked with its kind. */
package unnamed;

public final class ChannelIcons {
    private ChannelIcons() {
    }

    public static void privateIcon(long tint, Object modifier, Object composer, int changed) {
        UiKit.leaf(composer, modifier).props.put("icon", "private");
    }

    public static void publicIcon(long tint, Object modifier, Object composer, int changed) {
        UiKit.leaf(composer, modifier).props.put("icon", "public");
    }
}
