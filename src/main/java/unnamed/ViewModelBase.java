/*
 * Holds AutoCloseable resources in a CloseableRegistry; closeAll releases them once, then always
 * runs the overridable onCleared hook.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ViewModelBase {
    public final CloseableRegistry registry = new CloseableRegistry();

    public void onCleared() {
    }

    public final void closeAll() {
        CloseableRegistry registry = this.registry;
        // cleared is set before the lock is taken, so a repeat call closes nothing but still
        // reaches onCleared.
        if (registry != null && !registry.cleared) {
            registry.cleared = true;
            synchronized (registry.lock) {
                Collection closeables = registry.keyedCloseables.values();
                Iterator iterator = closeables.iterator();

                while (iterator.hasNext()) {
                    CloseableRegistry.close((AutoCloseable) iterator.next());
                }

                closeables = registry.closeables;
                iterator = closeables.iterator();

                while (iterator.hasNext()) {
                    CloseableRegistry.close((AutoCloseable) iterator.next());
                }

                // Only the plain list is emptied; keyed entries are closed but stay in the map.
                registry.closeables.clear();
            }
        }

        this.onCleared();
    }
}
