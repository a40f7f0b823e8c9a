/* Stand-in for Compose UI's semantics Role under an obfuscated name: a() the Button role. */
package unnamed;

public final class z92 {
    private z92() {
    }

    public static String a() {
        return "Button";
    }
}
