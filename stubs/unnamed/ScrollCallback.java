/*
 * Stand-in for the text selection manager as LazyLengthValue knows it: offsetFor(isStartHandle)
 * is the packed position of the start or end selection handle, asked anew on every read.
 */
package unnamed;

public interface ScrollCallback {
    long offsetFor(boolean isStartHandle);
}
