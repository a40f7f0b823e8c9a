/* Stand-in for Compose UI's materializeModifier under another obfuscated name: W gives the modifier to set on a node (see r60.D). */
package unnamed;

public final class m63 {
    private m63() {
    }

    public static jd1 W(Object composer, Object modifier) {
        return jd1.of(r60.D(composer, modifier));
    }
}
