/*
 * Stand-in for Compose's rememberSaveable and Saver: a value remembered in the composition that is
 * also saved into the current StateRegistry under the group's key, and restored from it on the
 * next start.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Saveables {
    private Saveables() {
    }

    /** How a value is turned into something savable and back. */
    public interface Saver<T> {
        Object save(T value);

        T restore(Object saved);
    }

    public static <T> Saver<T> saver(Function1<? super T, ?> save, Function1<Object, ? extends T> restore) {
        return new Saver<T>() {
            @Override
            public Object save(T value) {
                return save.invoke(value);
            }

            @Override
            public T restore(Object saved) {
                return restore.invoke(saved);
            }
        };
    }

    /** What the composition remembers: the inputs the value was made for, and the value. */
    private static final class Slot {
        final Object[] inputs;
        Object value;

        Slot(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }

    /**
     * The remembered value, made again when inputs changed. A new value is restored from the registry
     * when one was saved under this group's key, else made by init; either way its saver's form is
     * registered to be saved.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object remember(Object[] inputs, Saver saver, Function0<?> init, RenderContext composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Slot slot && Arrays.equals(slot.inputs, inputs)) {
            return slot.value;
        }
        String key = Integer.toString(composer.compoundKeyHash, 36);
        StateRegistry registry = (StateRegistry) composer.consume(SaveableLocals.registry);
        Object value = null;
        if (registry != null) {
            Object saved = registry.consumeRestored(key);
            if (saved != null) {
                value = saver.restore(saved);
            }
        }
        if (value == null) {
            value = init.invoke();
        }
        Slot slot = new Slot(inputs.clone(), value);
        if (registry != null) {
            registry.registerProvider(key, () -> saver.save(slot.value));
        }
        composer.updateRememberedValue(slot);
        return value;
    }
}
