/*
 * Stand-in: an obfuscated holder of Kotlin standard-library collection helpers
 * (kotlin.collections). Only the members the build's callers use are here, each handing on to
 * the stdlib.
 */
package unnamed;

public final class ow {
    private ow() {
    }

    /** items.contains(element) (Iterable.contains): whether element is one of items. */
    public static <T> boolean n0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
