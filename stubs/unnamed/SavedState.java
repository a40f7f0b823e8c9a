/*
 * Stand-in for androidx's saved-state handle as restored from a Bundle: the values by key. The map
 * is read only.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedState {
    public final Map<String, Object> values;

    public SavedState(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public String toString() {
        return "SavedState" + values;
    }
}
