/*
 * Stand-in for a small Kotlin string helper under a readable name (string templates as the compiler
 * lowers them): concat joins three parts, handing on to MathUtils.concat.
 */
package unnamed;

public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return MathUtils.concat(first, second, third);
    }
}
