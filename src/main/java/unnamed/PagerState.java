/*
 * Holds pager animation fields; adjacentIndex gives the page index just after the last placeable
 * or just before the first.
 */
package unnamed;

public final class PagerState {
   public Scroller animator;
   public int pageOffset;
   public int index;
   public float velocity;
   public boolean animating;

   public static int adjacentIndex(MeasuredItem item, boolean forward) {
      if (forward) {
         return ((PageInfo)ListUtils.last(item.placeables)).index + 1;
      } else {
         return ((PageInfo)ListUtils.first(item.placeables)).index - 1;
      }
   }
}
