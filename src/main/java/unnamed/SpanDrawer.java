/*
 * Singleton renderer that reads content, a sink and a position from paint-scope object slots 0, 2
 * and 1. It rasterizes the content at that position with the paint and emits the result to the
 * sink with the draw cache.
 */
package unnamed;

public final class SpanDrawer extends NodeRenderer {
  public static final SpanDrawer INSTANCE = new SpanDrawer(0, 3, 1);

  @Override
  public final void draw(PaintScope2 pPaintScope, NodeApplier pDrawCache, Paint2 pPaint, Bounds pLeafNode, RenderContext pSpanStart) {
    Drawable2 content = (Drawable2) pPaintScope.get(0);
    Point2 pos = (Point2) pPaintScope.get(2);
    ((DrawSink) pPaintScope.get(1)).emit(pos, Rasterizer.rasterize(content, pos, pPaint, null), pDrawCache);
  }

  public SpanDrawer(int intCount, int objectCount, int flags) {
    super(intCount, objectCount, flags);
  }
}
