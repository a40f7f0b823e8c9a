/* Stand-in for okhttp's internal duration check under its renamed name: b(name, seconds) is the duration in milliseconds as an int. */
package unnamed;

public final class r03 {
    private r03() {
    }

    public static int b(String name, long seconds) {
        if (seconds < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = seconds * 1000L;
        if (millis > Integer.MAX_VALUE || millis / 1000L != seconds) {
            throw new IllegalArgumentException(name + " too large.");
        }
        return (int) millis;
    }
}
