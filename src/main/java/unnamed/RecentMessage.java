/*
 * An entry of the recent-activity list: a message and the channel it was posted in.
 */
package unnamed;

public final class RecentMessage {
    public final Channel channel;
    public final ChatMessage message;

    public RecentMessage(Channel channel, ChatMessage message) {
        channel.getClass();
        message.getClass();
        this.channel = channel;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecentMessage)) return false;
        RecentMessage that = (RecentMessage) other;
        return channel.equals(that.channel) && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return 31 * channel.hashCode() + message.hashCode();
    }

    @Override
    public String toString() {
        return "RecentMessage(channel=" + channel + ", message=" + message + ")";
    }
}
