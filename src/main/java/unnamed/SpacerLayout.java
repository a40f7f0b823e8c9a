/*
 * A LayoutBase built only from a context, plus one shared static constant.
 */
package unnamed;

public final class SpacerLayout extends LayoutBase {
   public static final u82 ZERO_SPACING = new u82(11);

   public SpacerLayout(LayoutContext context) {
      super(context);
   }
}
