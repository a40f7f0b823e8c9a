/*
 * Stand-in for the protocol-buffers runtime's check of direct memory access: whether the JVM's
 * sun.misc.Unsafe is reachable and offers the array and the buffer (address) operations.
 */
package unnamed;

import java.lang.reflect.Field;

public final class PlatformSupport {
    private static final Object UNSAFE = findUnsafe();

    /** Reading and writing array elements by offset is available. */
    public static final boolean arrayAccessSupported = hasMethods("arrayBaseOffset", "getByte", "putByte", "getLong");

    /** Reading and writing memory by address (direct buffers) is available. */
    public static final boolean bufferAccessSupported = hasMethods("objectFieldOffset", "getByte", "putByte", "getLong")
            && hasAddressMethods();

    private PlatformSupport() {
    }

    private static Object findUnsafe() {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean hasMethods(String... names) {
        if (UNSAFE == null) {
            return false;
        }
        for (String name : names) {
            boolean found = false;
            for (java.lang.reflect.Method method : UNSAFE.getClass().getMethods()) {
                if (method.getName().equals(name)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasAddressMethods() {
        try {
            UNSAFE.getClass().getMethod("getByte", long.class);
            UNSAFE.getClass().getMethod("putByte", long.class, byte.class);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
