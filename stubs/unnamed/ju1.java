/*
 * Stand-in for a Compose UI node helper under an obfuscated name: u sets the compound key hash on
 * the node being composed and runs the reuse update (Updater.set of SetCompositeKeyHash, then the
 * reuse update), as the lowered layouts do after their first node; j joins three strings. Both hand
 * on to MathUtils (layoutPair, concat).
 */
package unnamed;

public final class ju1 {
    private ju1() {
    }

    public static void u(int keyHash, Object composer, Object setHash, Object composer2, Object applyReuse) {
        MathUtils.layoutPair(keyHash, composer, setHash, composer2, applyReuse);
    }

    /** Three strings joined (the lowered string template "a" + "b" + "c"). */
    public static String j(String first, String second, String third) {
        return MathUtils.concat(first, second, third);
    }
}
