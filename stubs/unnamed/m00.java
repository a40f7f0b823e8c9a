/*
 * Stand-in for Compose UI's node companion (ComposeUiNode.Companion) under another obfuscated
 * name: b the node constructor; d, e, f and g the setters of the modifier, the composition locals,
 * the measure policy and the compound key hash; h the update run on a reused node. They are
 * UiKit's.
 */
package unnamed;

public final class m00 {
    private m00() {
    }

    public static final l10 b = UiKit.FACTORY;
    public static final ic d = UiKit.SET_MODIFIER;
    public static final ic e = UiKit.SET_LOCALS;
    public static final ic f = UiKit.SET_MEASURE_POLICY;
    public static final ic g = UiKit.SET_KEY_HASH;
    public static final l6 h = UiKit.APPLY_REUSE;
}
