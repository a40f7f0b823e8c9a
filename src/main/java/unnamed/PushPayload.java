/*
 * A message preview decrypted from a push: the notification title (room or conversation), the
 * message text and, when the sender sent one, the label of the person who wrote it.
 */
package unnamed;

public final class PushPayload {
    public final String title;
    public final String text;
    public final String senderLabel;

    public PushPayload(String title, String text, String senderLabel) {
        this.title = title;
        this.text = text;
        this.senderLabel = senderLabel;
    }

    @Override
    public String toString() {
        // The texts are message content and stay out of logs.
        return "PushPayload(title=" + title.length() + " chars, text=" + text.length() + " chars)";
    }
}
