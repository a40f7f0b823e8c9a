/*
 * Stand-in for Compose UI's ComposeUiNode companion members under a readable name: the node
 * factory (constructor) and the setters Updater.set writes a node's measure policy, locals,
 * composite key hash and modifier with. Each is the stand-in's own (UiKit).
 */
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static final UiKit.FactoryValue constructor = UiKit.FACTORY;
    public static final UiKit.SetterValue setPolicy = UiKit.SET_MEASURE_POLICY;
    public static final UiKit.SetterValue setLocals = UiKit.SET_LOCALS;
    public static final UiKit.SetterValue setModifier = UiKit.SET_MODIFIER;
    /** SetCompositeKeyHash under the setter type the callers declare it with. */
    public static final ComposeFunction setCompositeKeyHash = new ComposeFunction() {
        @Override
        public void set(LayoutNode node, Object value) {
            UiKit.SET_KEY_HASH.set(node, value);
        }

        @Override
        public String toString() {
            return UiKit.SET_KEY_HASH.toString();
        }
    };
}
