/*
 * Stand-in for the companion object of kotlinx.coroutines' Channel (Channel.Factory) under a readable
 * name: MessageChannel.COMPANION is its single instance.
 */
package unnamed;

public final class ChannelCompanion {
    public static final ChannelCompanion INSTANCE = new ChannelCompanion();

    private ChannelCompanion() {
    }
}
