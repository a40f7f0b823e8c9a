/* Stand-in for Compose foundation's Spacer under an obfuscated name: c(composer, modifier), an empty node. */
package unnamed;

public final class ca1 {
    private ca1() {
    }

    public static void c(Object composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
