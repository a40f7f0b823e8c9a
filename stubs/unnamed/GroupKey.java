/*
 * Stand-in for Compose UI's composite-key-hash node setter under the name the code uses: what a
 * composer puts a group's key hash on the current node with (SlotOperations.insertKey,
 * RenderContext.recordKey). Setters of the UI stand-in (UiKit.SetterValue) do the same.
 */
package unnamed;

public interface GroupKey {
    void set(LayoutNode node, Object value);
}
