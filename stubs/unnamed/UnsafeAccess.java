/*
 * Stand-in for the holder of sun.misc.Unsafe that the lock-free queues use (field offsets and
 * volatile/compare-and-swap access): the JVM's own instance, read once from its theUnsafe field.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    private UnsafeAccess() {
    }

    public static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
