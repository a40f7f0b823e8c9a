/*
 * Stand-in for kotlin.coroutines.Continuation under a renamed name. It is the real Continuation interface
 * with nothing added; every BaseContinuation frame is one, and ContinuationView makes one of any other
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineContinuation extends Continuation<Object> {
}
