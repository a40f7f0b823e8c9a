/*
 * Stand-in for kotlinx.coroutines.DisposableHandle under the name a job handle's completion
 * registrations return (TaskHandle.invokeOnCompletion): the served interface itself; dispose()
 * unregisters.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface InvokableDisposable extends DisposableHandle {
}
