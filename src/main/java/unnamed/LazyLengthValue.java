/*
 * Supplies a long on demand: each call to value() asks the scroll callback for its offset in the
 * stored direction, so the result follows later changes.
 */
package unnamed;

public final class LazyLengthValue implements LongValueSource {
    public final ScrollCallback callback;
    public final boolean reverse;

    public LazyLengthValue(ScrollCallback callback, boolean reverse) {
        this.callback = callback;
        this.reverse = reverse;
    }

    @Override // unnamed.LongValueSource
    public final long value() {
        return this.callback.offsetFor(this.reverse);
    }
}
