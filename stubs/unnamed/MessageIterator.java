/*
 * Stand-in for kotlinx.coroutines' ChannelIterator under a readable name, as MessageChannel.iterator()
 * returns it: hasNext waits (through the continuation) for the next element or the channel's close,
 * next() returns the element that hasNext found.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface MessageIterator {
    Object hasNext(Continuation<? super Boolean> continuation);

    Object next();
}
