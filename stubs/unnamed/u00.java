/*
 * Stand-in for ComposeUiNode's companion under an obfuscated name: b makes a layout node; c, d,
 * e, f set the modifier, the composition locals, the measure policy and the compound key hash;
 * g applies a reused node.
 */
package unnamed;

public final class u00 {
    private u00() {
    }

    public static final t10 b = UiKit.FACTORY;
    public static final qc c = UiKit.SET_MODIFIER;
    public static final qc d = UiKit.SET_LOCALS;
    public static final qc e = UiKit.SET_MEASURE_POLICY;
    public static final qc f = UiKit.SET_KEY_HASH;
    public static final q6 g = new q6(1);
}
