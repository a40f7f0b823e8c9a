/*
 * Parent-data node that reuses the incoming LayoutParentData, or creates one, and sets its
 * crossAxisRule from scope.
 */
package unnamed;

public final class ScopedStateFactory extends ModifierNode2 implements ParentDataNode {
    public AxisAlignment scope;

    @Override
    public final Object createState(Object obj) {
        LayoutParentData parentData;
        parentData = obj instanceof LayoutParentData ? (LayoutParentData) obj : null;
        if (parentData == null) {
            parentData = new LayoutParentData();
        }
        // Overwrites any earlier rule, so this node's scope takes effect.
        parentData.crossAxisRule = new CrossAxisRule(scope);
        return parentData;
    }
}
