/*
 * Sender lines for messages. A message posted under another name (senderOverride) shows that
 * name, with the poster's "@username" as subtitle; any other message shows its sender's display
 * name (the username when that is blank) and no subtitle.
 */
package unnamed;

public final class Senders {
    private Senders() {
    }

    public static SenderInfo senderOf(ChatMessage message) {
        String override = message.senderOverride;
        if (override != null && !override.isBlank()) {
            return new SenderInfo(override, "@" + message.sender.username);
        }
        return new SenderInfo(message.senderName(), null);
    }

    public static String displayName(SenderInfo sender) {
        return sender.name;
    }

    /** The second part of the sender line, or null when there is none. */
    public static String subtitle(SenderInfo sender) {
        return sender.handle;
    }
}
