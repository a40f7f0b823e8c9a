/*
 * Stand-in for the scope a channel handler's process step runs in (a kotlinx.coroutines internal);
 * ChannelHandler names it, no member is read.
 */
package unnamed;

public interface ScopeRef {
}
