/*
 * Cache key that compares fonts with Objects2.areEqual and hashes as the font's hash times 31;
 * toString always prints loaderKey=null.
 */
package unnamed;

public final class FontKey {

   public final FontSource font;

   public FontKey(FontSource font) {
      this.font = font;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof FontKey) {
         FontKey key = (FontKey)other;
         // Two distinct keys are equal when their fonts are equal.
         if (Objects2.areEqual(this.font, key.font)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.font.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "Key(font=" + this.font + ", loaderKey=null)";
   }
}
