/*
 * Two-way lookup between EventPriority constants and integers: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 * The static initializer builds the reverse table from the forward map, so both hold the same
 * three pairs.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<EventPriority> valueToPriority;
    public static final HashMap<EventPriority, Integer> priorityToValue;

    static {
        valueToPriority = new SparseArray<>();
        priorityToValue = new HashMap<>();

        priorityToValue.put(EventPriority.DEFAULT, 0);
        priorityToValue.put(EventPriority.VERY_LOW, 1);
        priorityToValue.put(EventPriority.HIGHEST, 2);

        // HashMap key order is arbitrary; SparseArray.append falls back to a sorted insert when
        // keys arrive out of order.
        for (EventPriority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(EventPriority priority) {
        Integer result = priorityToValue.get(priority);
        if (result != null) {
            return result;
        }

        Errors.stateError(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static EventPriority fromValue(int value) {
        EventPriority ret = valueToPriority.get(value);
        if (ret != null) {
            return ret;
        }

        // Example: fromValue(2) gives HIGHEST, while 5 is reported as unknown.
        Debug.illegalArgument(MathUtils.concatIntString(value, "Unknown Priority for value "));
        return null;
    }
}
