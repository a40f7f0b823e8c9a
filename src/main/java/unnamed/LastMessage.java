/*
 * The newest message of a room as the room list carries it: id, room sequence, sender (and the
 * name posted under, if any), text, whether it has attachments, the client's own id for a
 * message it sent, and the creation time.
 */
package unnamed;

import java.util.Objects;

public final class LastMessage {
    public final String id;
    public final long roomSequence;
    public final CurrentUser sender;
    public final String senderOverride;
    public final String text;
    public final boolean hasAttachments;
    public final String clientMessageId;
    public final String createdAt;

    public LastMessage(String id, long roomSequence, CurrentUser sender, String senderOverride, String text,
            boolean hasAttachments, String clientMessageId, String createdAt) {
        // Each getClass call throws a NullPointerException when its value is null, so id, sender,
        // text and createdAt are never null after construction, while senderOverride and
        // clientMessageId may be.
        id.getClass();
        sender.getClass();
        text.getClass();
        createdAt.getClass();
        this.id = id;
        this.roomSequence = roomSequence;
        this.sender = sender;
        this.senderOverride = senderOverride;
        this.text = text;
        this.hasAttachments = hasAttachments;
        this.clientMessageId = clientMessageId;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastMessage)) return false;
        LastMessage that = (LastMessage) other;
        // Every field takes part in equality: the four required ones through equals or ==, and the
        // two nullable ones through Objects.equals, so two messages with no override and no client
        // id still count as equal.
        return id.equals(that.id) && roomSequence == that.roomSequence && sender.equals(that.sender)
                && Objects.equals(senderOverride, that.senderOverride) && text.equals(that.text)
                && hasAttachments == that.hasAttachments && Objects.equals(clientMessageId, that.clientMessageId)
                && createdAt.equals(that.createdAt);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition, so equal
        // messages always give equal hashes; Objects.hashCode turns a null senderOverride or
        // clientMessageId into 0.
        int h = id.hashCode();
        h = 31 * h + Long.hashCode(roomSequence);
        h = 31 * h + sender.hashCode();
        h = 31 * h + Objects.hashCode(senderOverride);
        h = 31 * h + text.hashCode();
        h = 31 * h + Boolean.hashCode(hasAttachments);
        h = 31 * h + Objects.hashCode(clientMessageId);
        return 31 * h + createdAt.hashCode();
    }

    @Override
    public String toString() {
        // Unlike the credential pair, nothing is masked here: the message text and the whole
        // sender appear as their own toString gives them.
        return "LastMessage(id=" + id + ", roomSequence=" + roomSequence + ", sender=" + sender + ", senderOverride="
                + senderOverride + ", text=" + text + ", hasAttachments=" + hasAttachments + ", clientMessageId="
                + clientMessageId + ", createdAt=" + createdAt + ")";
    }
}
