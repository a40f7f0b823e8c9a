/*
 * An immutable holder for a single int value, set once in the constructor.
 */
package unnamed;

public final class ValueHolder2 {
   public final int value;

   public ValueHolder2(int value) {
      this.value = value;
   }
}
