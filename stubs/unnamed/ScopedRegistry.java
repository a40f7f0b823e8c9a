/*
 * Stand-in for the registry a SaveableStateHolder gives one scope of saveable state: it restores from
 * the scope's saved values, accepts what its parent registry accepts, and belongs to the holder.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScopedRegistry extends StateRegistry {
    public final StateRegistry parent;
    public final StateHolder holder;

    @SuppressWarnings("unchecked")
    public ScopedRegistry(StateRegistry parent, StateHolder holder, Object saved) {
        super(saved instanceof Map ? (Map<String, ? extends List<?>>) saved : null);
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return parent == null ? super.canBeSaved(value) : parent.canBeSaved(value);
    }

    /** What the scope saves: its registry's values. */
    public Map<String, List<Object>> save() {
        return performSave();
    }
}
