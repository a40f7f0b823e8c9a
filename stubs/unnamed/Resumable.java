/*
 * Stand-in for kotlin.coroutines.Continuation under another renamed name (the completion of pointer-input
 * suspend frames). It is the real Continuation interface.
 */
package unnamed;

public interface Resumable extends CoroutineContinuation {
}
