/* Stand-in for okhttp's host-parsing helpers: the value of one hex digit. */
package unnamed;

public final class HostUtils {
    private HostUtils() {
    }

    /** 0..15 for a hex digit of either case, -1 for any other character. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
