/* Stand-in for Compose text's TextRange(start, end) factory under a renamed name: the packed range (hands on to JsonParser.packRange). */
package unnamed;

public final class RangeFactory {
    private RangeFactory() {
    }

    public static long of(int start, int end) {
        return JsonParser.packRange(start, end);
    }
}
