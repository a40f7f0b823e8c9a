/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the code uses when it reads the
 * messaging service's scope; the code's CoroutineScope type is one of these.
 */
package unnamed;

public interface MessagingScope extends kotlinx.coroutines.CoroutineScope {
}
