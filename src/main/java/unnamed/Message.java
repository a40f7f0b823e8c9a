/*
 * A ChatMessage as the ChatUtils parser builds it, with a sender that carries the Space
 * ownership flag. It is a ChatMessage, so either kind can stand in a message list.
 */
package unnamed;

import java.util.List;

public final class Message extends ChatMessage {
    public Message(String id, String roomId, long roomSequence, String text, CurrentUser sender,
            String senderOverride, String clientMessageId, String parentId, int replyCount,
            List<? extends Attachment> attachments, String deletedAt, String createdAt,
            List<? extends Reaction> reactions, List<String> mentions, boolean mentionsEveryone, String editedAt,
            ChatItem replyTo) {
        super(id, roomId, roomSequence, text, sender, senderOverride, clientMessageId, parentId, replyCount,
                attachments, deletedAt, createdAt, reactions, mentions, mentionsEveryone, editedAt, replyTo);
    }
}
