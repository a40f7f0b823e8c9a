/*
 * Stand-in for the result type a channel handler's process step gives back (a kotlinx.coroutines
 * channel/select internal); ChannelHandler names it, no member is read.
 */
package unnamed;

public interface HandleResult {
}
