/*
 * Stand-in for Compose's SaveableStateHolder: the saved state of each scope it holds, by key, and the
 * registry it saves into (parentRegistry). SAVER keeps a holder across a saved instance state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateHolder {
    public static final Saveables.Saver<StateHolder> SAVER =
            Saveables.saver(StateHolder::saveAll, saved -> new StateHolder((Map<?, ?>) saved));

    public final Map<Object, Object> savedStates;
    public StateRegistry parentRegistry;

    public StateHolder() {
        this(new LinkedHashMap<>());
    }

    public StateHolder(Map<?, ?> savedStates) {
        this.savedStates = new LinkedHashMap<>(savedStates);
    }

    /** Everything held, as a map that can be saved. */
    public Map<Object, Object> saveAll() {
        return new LinkedHashMap<>(savedStates);
    }
}
