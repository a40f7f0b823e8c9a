/*
 * Stand-in for Compose's SaveableStateRegistry: values restored from a previous save, consumed by
 * key in the order they were saved, and providers that give the values to save next time.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class StateRegistry {
    /** The registry used when no composition provides one. */
    public static final StateRegistry ROOT = new StateRegistry(null);

    private final Map<String, List<Object>> restored = new LinkedHashMap<>();
    private final Map<String, List<Function0<?>>> providers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public StateRegistry(Map<String, ? extends List<?>> restored) {
        if (restored != null) {
            for (Map.Entry<String, ? extends List<?>> entry : restored.entrySet()) {
                this.restored.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    /** Whether value can be kept in a saved instance state. */
    public boolean canBeSaved(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable;
    }

    /** The next value restored under key, or null when none is left. */
    public Object consumeRestored(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    /** Registers provider to give the value to save under key. */
    public void registerProvider(String key, Function0<?> provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    /** The values to save: what is still unconsumed, and what every provider gives now. */
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
            saved.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, List<Function0<?>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0<?> provider : entry.getValue()) {
                Object value = provider.invoke();
                if (!canBeSaved(value)) {
                    throw new IllegalStateException(value + " cannot be saved in a saved instance state");
                }
                values.add(value);
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
