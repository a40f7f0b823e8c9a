/*
 * Stand-in for a no-value update of Compose UI's node (applied on reuse) under an obfuscated name;
 * see qc. It is also the one-argument function of the node that ChatUtils.bindHandler runs.
 */
package unnamed;

public interface l6 extends qc, ln0 {
    @Override
    default Object g(Object node) {
        set((LayoutNode) node, null);
        return UnitValue.INSTANCE;
    }
}
