/*
 * The short form of a message that another message replies to: its id, sender (and the name the
 * sender posted under, if any), text, whether it carried attachments, and whether it has been
 * deleted. user is the sender under the name some screens use.
 */
package unnamed;

import java.util.Objects;

public final class ChatItem {
    public final String id;
    public final CurrentUser sender;
    public final String senderOverride;
    public final String text;
    public final boolean hasAttachments;
    public final boolean deleted;
    public final CurrentUser user;

    public ChatItem(String id, CurrentUser sender, String senderOverride, String text, boolean hasAttachments,
            boolean deleted) {
        id.getClass();
        sender.getClass();
        text.getClass();
        this.id = id;
        this.sender = sender;
        this.senderOverride = senderOverride;
        this.text = text;
        this.hasAttachments = hasAttachments;
        this.deleted = deleted;
        this.user = sender;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatItem)) return false;
        ChatItem that = (ChatItem) other;
        return id.equals(that.id) && sender.equals(that.sender) && Objects.equals(senderOverride, that.senderOverride)
                && text.equals(that.text) && hasAttachments == that.hasAttachments && deleted == that.deleted;
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = 31 * h + sender.hashCode();
        h = 31 * h + Objects.hashCode(senderOverride);
        h = 31 * h + text.hashCode();
        h = 31 * h + Boolean.hashCode(hasAttachments);
        return 31 * h + Boolean.hashCode(deleted);
    }

    @Override
    public String toString() {
        return "ChatItem(id=" + id + ", sender=" + sender + ", senderOverride=" + senderOverride + ", text=" + text
                + ", hasAttachments=" + hasAttachments + ", deleted=" + deleted + ")";
    }
}
