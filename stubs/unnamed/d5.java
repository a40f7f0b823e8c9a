/*
 * Stand-in for an obfuscated Kotlin `suspend () -> Any?` function object (a request that
 * RetryPolicy.retryWithDelays runs once per attempt). As a suspend function of no arguments it is,
 * on the JVM, a one-argument function that takes the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class d5 implements Function1<Continuation<? super Object>, Object> {
}
