/*
 * Stand-in for Compose UI's node companion (ComposeUiNode.Companion) under another obfuscated
 * name: b the node constructor; d, e, f and g the setters of the modifier, the composition locals,
 * the measure policy and the compound key hash; h the update run on a reused node. They hand on to
 * UiKit's setters.
 */
package unnamed;

public final class m00 {
    private m00() {
    }

    public static final l10 b = new Factory();
    public static final ic d = new Setter(UiKit.SET_MODIFIER);
    public static final ic e = new Setter(UiKit.SET_LOCALS);
    public static final ic f = new Setter(UiKit.SET_MEASURE_POLICY);
    public static final ic g = new Setter(UiKit.SET_KEY_HASH);
    public static final l6 h = new Apply();

    static final class Factory implements l10 {
        @Override
        public String toString() {
            return UiKit.FACTORY.toString();
        }
    }

    static final class Setter implements ic {
        final UiKit.SetterValue setter;

        Setter(UiKit.SetterValue setter) {
            this.setter = setter;
        }

        @Override
        public void set(LayoutNode node, Object value) {
            setter.set(node, value);
        }

        @Override
        public String toString() {
            return setter.toString();
        }
    }

    /** The reuse update, also as the one-argument function of the node that some helpers run it as. */
    static final class Apply implements l6, ln0 {
        @Override
        public void set(LayoutNode node, Object value) {
            UiKit.APPLY_REUSE.set(node, value);
        }

        @Override
        public Object g(Object node) {
            UiKit.APPLY_REUSE.set((LayoutNode) node, null);
            return UnitValue.INSTANCE;
        }
    }
}
