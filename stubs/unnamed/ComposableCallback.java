/*
 * Stand-in for Compose UI's ContentScale under the name the code uses: how an image of a source
 * size is scaled into a destination size. Both sizes and the result pack width in the high 32 bits
 * and height in the low 32 bits as raw float bits; the result is the horizontal and vertical scale
 * factor.
 */
package unnamed;

public interface ComposableCallback {
    long combine(long srcSize, long dstSize);
}
