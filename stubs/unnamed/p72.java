/* Stand-in for Compose foundation's RowScope.weight under an obfuscated name: a() is Modifier.weight(1f) (filling). */
package unnamed;

public final class p72 {
    private p72() {
    }

    public static l11 a() {
        return new l11(1.0F, true);
    }
}
