/* Stand-in for Compose foundation's LocalPinnableContainer under an obfuscated name: a is the local (null when none is provided); a(value) provides a value for it. */
package unnamed;

public final class mp1 extends au1 {
    public static final mp1 a = new mp1();

    private mp1() {
        super(() -> null);
    }

    public ProvidedLocal a(Object value) {
        return provides(value);
    }

    @Override
    public String toString() {
        return "CompositionLocal(LocalPinnableContainer)";
    }
}
