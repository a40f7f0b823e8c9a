/* Stand-in for Kotlin stdlib string helpers under a readable name (StringsKt: plus). */
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The three strings one after the other (a string template). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
