/*
 * Context element that carries a fraction. Unless it is overridden, every implementation reports
 * the key Controller.sizedElementKey.
 */
package unnamed;

public interface SizedElement extends ContextElement {
   float getFraction();

   @Override
   default InlineKey getKey() {
      return Controller.sizedElementKey;
   }
}
