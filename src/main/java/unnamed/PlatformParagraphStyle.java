/*
 * Immutable value holding two paragraph options: whether font padding is included, and an emoji
 * support match code. Equality and hashing cover both fields, and toString prints the code by
 * name.
 */
package unnamed;

public final class PlatformParagraphStyle {
   /**
    * Shared default with match code 0 and no padding; it equals what the no-argument constructor
    * builds.
    */
   public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         PlatformParagraphStyle style = (PlatformParagraphStyle)other;
         if (this.includeFontPadding != style.includeFontPadding) {
            return false;
         } else {
            return this.emojiSupportMatch == style.emojiSupportMatch;
         }
      }
   }

   @Override
   public int hashCode() {
      int paddingHash = Boolean.hashCode(this.includeFontPadding);
      int matchHash = Integer.hashCode(this.emojiSupportMatch);
      // Padding is the high term; for example, true with match 0 gives 1231 * 31 + 0 = 38161.
      return matchHash + paddingHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PlatformParagraphStyle(includeFontPadding=");
      builder.append(this.includeFontPadding);
      builder.append(", emojiSupportMatch=");
      // The match code is printed through EmojiSupport.toName rather than as a raw number.
      builder.append(EmojiSupport.toName(this.emojiSupportMatch));
      builder.append(')');
      return builder.toString();
   }
}
