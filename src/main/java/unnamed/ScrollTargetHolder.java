/*
 * Holds one Timeline reference fixed at construction, with no behaviour of its own.
 */
package unnamed;

public final class ScrollTargetHolder {
   public final Timeline wrapper;

   public ScrollTargetHolder(Timeline wrapper) {
      this.wrapper = wrapper;
   }
}
