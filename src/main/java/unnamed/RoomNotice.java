/*
 * The notice under the member list's header: for a channel, who can see it (a private channel only
 * the people listed, a public one everyone in the Space, who may join it). Other rooms show none.
 */
package unnamed;

public final class RoomNotice {
    private RoomNotice() {
    }

    /** Whether the member list of room shows a notice. */
    public static boolean isShown(ResourceRequest room, CallController controller) {
        return room.isChannel();
    }

    /** The notice of room, as one text line. */
    public static void show(int changed, Object composer, CallController controller, ResourceRequest room) {
        String text = "private".equals(room.visibility)
                ? "Only the people listed here can see this channel."
                : "Anyone in the Space can find and join this channel.";
        UiKit.text(composer, text, null);
    }
}
