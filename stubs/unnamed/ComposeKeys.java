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
    public static final UiKit.FactoryValue nodeCheck = UiKit.FACTORY;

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
}
