/*
 * An IllegalArgumentException whose message DateFormatter.formatPair builds from the failing index
 * and the total length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(DateFormatter.formatPair(index, length, "Unpaired surrogate at index ", " of "));
    }
}
