/*
 * Holds timing state for a TimedNode animation, with a node pool and a scratch buffer; startTime
 * begins at -1. update applies a node's start and end values only when timestamp moves past the
 * node's last update.
 */
package unnamed;

public final class DrawingState {
   public final NodePool pool;
   public float[] scratch;
   public TimedNode node;
   public long startTime;
   public long pendingTime;
   public long offset;
   public long duration;

   public DrawingState() {
      NodePool defaultPool = ModifierDefaults.DEFAULT;
      this.pool = new NodePool();
      this.startTime = -1L;
      this.offset = 0L;
      this.duration = 0L;
   }

   public final void update(TimedNode timedNode, long time, long mask, float[] ratios, long timestamp) {
      long last = timedNode.lastUpdate;
      boolean shouldUpdate;
      // Long.MIN_VALUE marks a node that was never updated. It needs its own check because
      // timestamp minus MIN_VALUE overflows and looks non-positive for any timestamp of zero or
      // more. With last 100, timestamp 100 skips and 101 applies.
      if (timestamp - last <= 0L && last != Long.MIN_VALUE) {
         shouldUpdate = false;
      } else {
         shouldUpdate = true;
      }

      if (shouldUpdate) {
         timedNode.lastUpdate = timestamp;
         timedNode.apply(timedNode.startValue, timedNode.endValue, time, mask, ratios);
      }
   }
}
