/*
 * Stand-in: a readable name of kotlin's Continuation (what a coroutine resumes; also the receiver a
 * started suspend block gets). It is the served kotlin.coroutines.Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeTarget extends Continuation<Object> {
}
