/*
 * A message in a room. roomSequence orders messages within their room, sender is the author
 * (senderOverride the name a bot or bridge posted under, if any), clientMessageId the id this
 * client gave a message it sent, parentId the thread the message belongs to, deletedAt and
 * editedAt are set once the message was deleted or edited, mentions holds the ids of mentioned
 * users, and replyTo summarises the message this one answers.
 *
 * The lists are never null. Screens also read sender as author, parentId as threadId, and the
 * creation time as time (milliseconds, null when createdAt does not parse).
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ChatMessage {
    public final String id;
    public final String roomId;
    public final long roomSequence;
    public final String text;
    public final UserProfile sender;
    public final String senderOverride;
    public final String clientMessageId;
    public final String parentId;
    public final int replyCount;
    public final List<Attachment> attachments;
    public final String deletedAt;
    public final String createdAt;
    public final List<Reaction> reactions;
    public final List<String> mentions;
    public final boolean mentionsEveryone;
    public final String editedAt;
    public final ChatItem replyTo;

    public final UserProfile author;
    public final String threadId;
    public final Long time;

    // The id, room sequence and sender under the short names that some list code still uses.
    public final String a;
    public final long c;
    public final UserProfile e;

    public ChatMessage(String id, String roomId, long roomSequence, String text, UserProfile sender,
            String senderOverride, String clientMessageId, String parentId, int replyCount,
            List<? extends Attachment> attachments, String deletedAt, String createdAt,
            List<? extends Reaction> reactions, List<String> mentions, boolean mentionsEveryone, String editedAt,
            ChatItem replyTo) {
        id.getClass();
        roomId.getClass();
        text.getClass();
        sender.getClass();
        attachments.getClass();
        createdAt.getClass();
        reactions.getClass();
        mentions.getClass();
        this.id = id;
        this.roomId = roomId;
        this.roomSequence = roomSequence;
        this.text = text;
        this.sender = sender;
        this.senderOverride = senderOverride;
        this.clientMessageId = clientMessageId;
        this.parentId = parentId;
        this.replyCount = replyCount;
        this.attachments = Collections.unmodifiableList(attachments);
        this.deletedAt = deletedAt;
        this.createdAt = createdAt;
        this.reactions = Collections.unmodifiableList(reactions);
        this.mentions = Collections.unmodifiableList(mentions);
        this.mentionsEveryone = mentionsEveryone;
        this.editedAt = editedAt;
        this.replyTo = replyTo;
        this.author = sender;
        this.threadId = parentId;
        this.time = parseTime(createdAt);
        this.a = id;
        this.c = roomSequence;
        this.e = sender;
    }

    /** A message as the AppUtils2 parser reads it: no mentions, not edited, not a reply. */
    public ChatMessage(String id, String roomId, long roomSequence, String text, UserProfile sender,
            String senderOverride, String clientMessageId, String parentId, int replyCount,
            List<? extends Attachment> attachments, String deletedAt, String createdAt,
            List<? extends Reaction> reactions) {
        this(id, roomId, roomSequence, text, sender, senderOverride, clientMessageId, parentId, replyCount,
                attachments, deletedAt, createdAt, reactions, Collections.<String>emptyList(), false, null, null);
    }

    private static Long parseTime(String value) {
        try {
            return Instant.parse(value.trim()).toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean isDeleted() {
        return deletedAt != null;
    }

    /** The name shown above the message: the posted-as name, else the display name, else the username. */
    public String senderName() {
        if (senderOverride != null && !senderOverride.isBlank()) return senderOverride;
        if (!sender.displayName.isBlank()) return sender.displayName;
        return sender.username;
    }

    /**
     * Deleted messages have no previews, and a message the server has not stored yet has no id
     * to ask for them.
     */
    public boolean skipsLinkPreviews() {
        return isDeleted() || id.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage that = (ChatMessage) other;
        return id.equals(that.id) && roomId.equals(that.roomId) && roomSequence == that.roomSequence
                && text.equals(that.text) && sender.equals(that.sender)
                && Objects.equals(senderOverride, that.senderOverride)
                && Objects.equals(clientMessageId, that.clientMessageId) && Objects.equals(parentId, that.parentId)
                && replyCount == that.replyCount && attachments.equals(that.attachments)
                && Objects.equals(deletedAt, that.deletedAt) && createdAt.equals(that.createdAt)
                && reactions.equals(that.reactions) && mentions.equals(that.mentions)
                && mentionsEveryone == that.mentionsEveryone && Objects.equals(editedAt, that.editedAt)
                && Objects.equals(replyTo, that.replyTo);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = 31 * h + roomId.hashCode();
        h = 31 * h + Long.hashCode(roomSequence);
        h = 31 * h + text.hashCode();
        h = 31 * h + sender.hashCode();
        h = 31 * h + Objects.hashCode(senderOverride);
        h = 31 * h + Objects.hashCode(clientMessageId);
        h = 31 * h + Objects.hashCode(parentId);
        h = 31 * h + replyCount;
        h = 31 * h + attachments.hashCode();
        h = 31 * h + Objects.hashCode(deletedAt);
        h = 31 * h + createdAt.hashCode();
        h = 31 * h + reactions.hashCode();
        h = 31 * h + mentions.hashCode();
        h = 31 * h + Boolean.hashCode(mentionsEveryone);
        h = 31 * h + Objects.hashCode(editedAt);
        return 31 * h + Objects.hashCode(replyTo);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", roomId=" + roomId + ", roomSequence=" + roomSequence
                + ", text=" + text + ", sender=" + sender + ", senderOverride=" + senderOverride
                + ", clientMessageId=" + clientMessageId + ", parentId=" + parentId + ", replyCount=" + replyCount
                + ", attachments=" + attachments + ", deletedAt=" + deletedAt + ", createdAt=" + createdAt
                + ", reactions=" + reactions + ", mentions=" + mentions + ", mentionsEveryone=" + mentionsEveryone
                + ", editedAt=" + editedAt + ", replyTo=" + replyTo + ")";
    }
}
