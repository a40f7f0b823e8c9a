/*
 * Stand-in for Compose's snapshot mutable state (mutableStateOf). A write that the policy finds
 * different from the old value tells the composition host, which composes again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class gn1 implements ae1, EditorState, ValueState, MutableState<Object>, StateCell {
    /** Told of every state write that changes a value; the composition hosts listen here. */
    public static final CopyOnWriteArrayList<Runnable> writeObservers = new CopyOnWriteArrayList<>();

    public final Object policy;
    private volatile Object value;

    public gn1(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        boolean same = policy == fp0.i ? old == newValue : Objects.equals(old, newValue);
        if (policy == fp0.j || !same) {
            value = newValue;
            for (Runnable observer : writeObservers) {
                observer.run();
            }
        }
    }

    /** The value, under the name the call screens read it by. */
    public Object h() {
        return value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
