/*
 * Stand-in for a Compose UI node update without a value (Updater.init / reconcile) under the name
 * the code uses: applied to the current node by SlotOperations.attach.
 */
package unnamed;

public interface ApplierValue {
    void set(LayoutNode node, Object value);
}
