/*
 * Stand-in for Compose UI's packFloats under a readable name: two floats in one long, the first
 * in the high 32 bits, each as raw float bits (the same packing as DpPacking).
 */
package unnamed;

public final class Packing {
    private Packing() {
    }

    public static long packFloats(float first, float second) {
        return DpPacking.pack(first, second);
    }
}
