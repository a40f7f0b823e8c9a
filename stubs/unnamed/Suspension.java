/*
 * Stand-in for kotlin.coroutines.Continuation under the name the job handle (TaskHandle.join) takes
 * it by: the served stdlib interface itself, nothing added.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Suspension extends Continuation<Object> {
}
