/*
 * Stand-in for kotlinx.coroutines' SendChannel under a readable name, as MessageChannel extends it:
 * send(element) offers an element to the channel without suspending (ActionThunk kind 1 posts its
 * payload this way) and returns the channel's answer for it.
 */
package unnamed;

public interface ChannelBase {
    Object send(Object element);
}
