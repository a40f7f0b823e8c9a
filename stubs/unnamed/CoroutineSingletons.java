/*
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons, which Kotlin code cannot name (it is
 * internal to the stdlib). COROUTINE_SUSPENDED is the library's own marker object, so identity checks
 * against what real suspend functions return hold.
 */
package unnamed;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
