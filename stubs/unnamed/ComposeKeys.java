/*
 * Stand-in for ComposeUiNode's companion under a readable name: the node factory and the node
 * setters, under each name the files read them by (see UiKit.FACTORY and UiKit.SetterValue).
 */
package unnamed;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static final UiKit.FactoryValue nodeFactory = UiKit.FACTORY;
    public static final UiKit.FactoryValue createNode = UiKit.FACTORY;
    public static final UiKit.FactoryValue CONSTRUCTOR = UiKit.FACTORY;
    public static final UiKit.FactoryValue nodeConstructor = UiKit.FACTORY;
    public static final UiKit.FactoryValue constructor = UiKit.FACTORY;
    /**
     * The reused node's check (ApplyOnDeactivatedNodeAssertion) under the type MemberListItem declares
     * it with (Bounds2): an update of the current node with nothing to apply, as UiKit.APPLY_REUSE.
     */
    public static final Bounds2 nodeCheck = new NodeCheck();

    public static final UiKit.SetterValue setModifier = UiKit.SET_MODIFIER;
    public static final UiKit.SetterValue SET_MODIFIER = UiKit.SET_MODIFIER;
    public static final UiKit.SetterValue setLocalMap = UiKit.SET_LOCALS;
    public static final UiKit.SetterValue setLocals = UiKit.SET_LOCALS;
    public static final UiKit.SetterValue SET_LOCALS = UiKit.SET_LOCALS;
    public static final UiKit.SetterValue setMeasurePolicy = UiKit.SET_MEASURE_POLICY;
    public static final UiKit.SetterValue setPolicy = UiKit.SET_MEASURE_POLICY;
    public static final UiKit.SetterValue SET_MEASURE_POLICY = UiKit.SET_MEASURE_POLICY;
    public static final UiKit.SetterValue setHash = UiKit.SET_KEY_HASH;
    public static final UiKit.SetterValue setKeyHash = UiKit.SET_KEY_HASH;
    public static final UiKit.SetterValue SET_HASH = UiKit.SET_KEY_HASH;
    public static final UiKit.SetterValue setModifierKey = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue reuseCheck = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue reuseUpdate = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue applyFlag = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue applyUpdate = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue updateNode = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue onAttach = UiKit.APPLY_REUSE;
    public static final UiKit.SetterValue SET_INIT = UiKit.APPLY_REUSE;

    /** The node check's type: a node factory name (Bounds2) that runs as a no-value node update. */
    static final class NodeCheck implements Bounds2, qc {
        @Override
        public void set(LayoutNode node, Object value) {
            UiKit.APPLY_REUSE.set(node, value);
        }
    }
}
