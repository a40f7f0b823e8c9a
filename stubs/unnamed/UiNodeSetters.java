/* Stand-in for ComposeUiNode.Companion's constructor and setters under readable names (see UiKit). */
package unnamed;

public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory factory = UiKit.FACTORY;
    public static final NodeSetter setMeasurePolicy = UiKit.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = UiKit.SET_LOCALS;
    public static final NodeSetter setKeyHash = UiKit.SET_KEY_HASH;
    public static final NodeSetter setModifier = UiKit.SET_MODIFIER;
    /** The update run on a reused node; nodes are made afresh here, so it has nothing to reset. */
    public static final NodeInit initializer = (node, value) -> {
    };
}
