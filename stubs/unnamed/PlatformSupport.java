/*
 * Stand-in for the protocol-buffers runtime's check of direct memory access: the JVM's
 * sun.misc.Unsafe (UnsafeAccess) offers the array and the buffer (address) operations.
 */
package unnamed;

public final class PlatformSupport {
    /** Reading and writing array elements by offset is available. */
    public static final boolean arrayAccessSupported = UnsafeAccess.UNSAFE != null;

    /** Reading and writing memory by address (direct buffers) is available. */
    public static final boolean bufferAccessSupported = arrayAccessSupported;

    private PlatformSupport() {
    }
}
