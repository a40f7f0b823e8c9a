/*
 * Stand-in for kotlin.coroutines.Continuation under another renamed name, used by the suspend lambdas that
 * extend SuspendLambdaBase. It is the real Continuation interface; ContinuationView makes one of any
 * other continuation.
 */
package unnamed;

public interface TaskContinuation extends CoroutineContinuation {
}
