/*
 * Mutable holder for drawing work: a packed position and a count, both starting at zero, an
 * optional renderer and transform set later, and a buffer created once with the state.
 */
package unnamed;

public final class RenderState {
   public long position;
   public int count;
   public ArcPath renderer;
   public Transform transform;
   public final RenderBuffer buffer;

   public RenderState() {
      this.position = 0L;
      this.count = 0;
      this.buffer = new RenderBuffer();
   }
}
