/*
 * Hover-icon node for stylus input that accepts only icon types 3 and 4. setIcon stores the icon
 * in the service found through the iconService composition local.
 */
package unnamed;

public final class StylusHoverIconElement extends HoverIconNode {

   @Override
   public final void setIcon(Registry icon) {
      ScopeProvider2 provider = (ScopeProvider2)CoroutineLauncher.currentValueOf(this, CompositionLocals.iconService);
      // With no provider in scope, the icon is dropped.
      if (provider != null) {
         ((ServiceHolder)provider).delegate = icon;
      }

   }

   @Override
   public final boolean isIconSupported(int type) {
      return type == 3 || type == 4;
   }

   @Override
   public final Object getTraversalKey() {
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }

   public StylusHoverIconElement(IconSource icon, TouchBounds touchBounds) {
      super(icon, touchBounds);
   }
}
