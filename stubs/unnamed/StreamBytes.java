/*
 * Stand-in for library helpers the code calls under one name: copy is Kotlin's
 * InputStream.copyTo, compareValues Kotlin's compareValues (nulls first), distance the scale
 * factor of Compose UI's ContentScale.Fit, toBlendMode Compose's BlendMode as the platform's.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamBytes {
    private StreamBytes() {
    }

    /** Copies everything input still has to output; returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** a compared with b; null comes before any value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * The factor that scales srcSize to fit inside dstSize keeping its aspect ratio: the smaller of
     * the width and height ratios. Sizes pack width in the high 32 bits and height in the low 32
     * as raw float bits; for example 100x50 into 200x200 gives 2.
     */
    public static float distance(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /**
     * The platform blend mode for a Compose blend mode value. Both list the modes in the same order
     * (0 Clear, 1 Src, 2 Dst, 3 SrcOver ... 28 Luminosity); an unknown value gives SrcOver.
     */
    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.BlendMode.SRC_OVER;
    }
}
