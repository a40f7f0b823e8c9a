/*
 * Stand-in for kotlinx.coroutines.Job under the name the app code keeps its running jobs by. It is the
 * real kotlinx interface (nothing added); CoroutineLauncher.launch returns the launched coroutine itself
 * under this name (LaunchedJob), so cancelling it cancels the real coroutine.
 */
package unnamed;

public interface CoroutineJob extends kotlinx.coroutines.Job {
}
