package unnamed;

/**
 * Holds the default TaskDispatcher, exposed under the name DefaultColor.
 */
public abstract class ComposeDefaults {
    // The node companion that the lowered layout code reads (and null-checks) before it opens a
    // node; it holds the node factory.
    public static final UiKit.FactoryValue companion = UiKit.FACTORY;
    public static final UiKit.FactoryValue instance = UiKit.FACTORY;
    public static final UiKit.FactoryValue COMPANION = UiKit.FACTORY;

    // Updater helpers of the lowered layout code: put a value, the compound key hash, or a
    // no-value update on the node being composed.
    public static void set(Object composer, Object setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    public static void setInt(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void setFlag(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }


    // invalidateDraw of a modifier node: what the node drew from has changed, so whoever
    // watches the node (its onDirty) is told.
    public static void invalidate(ModifierNode2 node) {
        if (node.onDirty != null) {
            node.onDirty.invoke();
        }
    }

    public static final TaskDispatcher DefaultColor = TaskDispatcher.DEFAULT;

    static {
        int version = BuildInfo.VERSION;
    }
}
