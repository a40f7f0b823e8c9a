package unnamed;

/**
 * Drawing contract covering attachment, layer, per-node drawing and visibility.
 */
public interface LayoutRenderer {

   boolean isAttached(ModifierNode2 node);

   int getLayer();

   void drawLayer(TreeNode node, long position, ResultList results, int type, boolean inLayer);

   boolean isVisible(TreeNode node);
}
