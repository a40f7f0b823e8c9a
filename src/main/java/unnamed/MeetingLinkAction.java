package unnamed;

/**
 * A pending "open this link" request: MainActivity stores it in RoomViewModel.activeCallJob and
 * launches TypingExpiryTask kind 5, which takes it from there and opens the link's room once the
 * session is ready.
 */
public final class MeetingLinkAction {
    public final MeetingLink link;

    public MeetingLinkAction(MeetingLink link) {
        link.getClass();
        this.link = link;
    }

    @Override
    public String toString() {
        return "MeetingLinkAction(link=" + link + ")";
    }
}
