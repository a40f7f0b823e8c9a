/*
 * Stand-in for Compose UI's suspending pointer-input modifier node as the handler coroutines it runs
 * (ScopedDensity) see it: a density for unit conversions, the list of handler coroutines waiting for
 * pointer events (guarded by its lock), the node's size in px, and the coroutine scope the handlers
 * run in.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public interface PointerInputNode extends DensityScope {

    /** The handler coroutines currently waiting for pointer events on this node. */
    List<ScopedDensity> getHandlers();

    /** The lock that guards the handler list: the list itself. */
    default Object getLock() {
        return getHandlers();
    }

    /** The node's size in px: width in the high 32 bits, height in the low 32 bits, as ints. */
    long getSize();

    /** The scope of this node's coroutines; it is cancelled when the node leaves the tree. */
    CoroutineScope coroutineScope();
}
