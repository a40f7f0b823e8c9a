/*
 * Interface for drawing layout nodes into graphics layers and querying attachment, layer and
 * visibility.
 */
package unnamed;

public interface LayoutRenderer {

   boolean isAttached(ModifierNode2 node);

   int getLayer();

   void drawLayer(LayoutNode node, long position, GraphicsLayer results, int type, boolean inLayer);

   boolean isVisible(LayoutNode node);
}
