/*
 * Stand-in: the queue of pending items a DecoderState holds (a first-in, first-out chain). It is
 * the platform's ArrayDeque under the name the file calls.
 */
package unnamed;

import java.util.ArrayDeque;

public final class Chain extends ArrayDeque<Object> {
}
