/*
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its short renamed name. Holds the
 * library's own COROUTINE_SUSPENDED marker.
 */
package unnamed;

public final class x40 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private x40() {
    }
}
