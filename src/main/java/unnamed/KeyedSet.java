/*
 * Value object pairing a set of entries with an optional key. Two instances are equal when both
 * their sets and their keys are equal, and EMPTY holds an empty set with no key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class KeyedSet {
   public final Set entries;
   public final CallUiUtils key;
   public static final KeyedSet EMPTY = new KeyedSet(CollectionUtils.toSet(new ArrayList()), (CallUiUtils)null);

   public KeyedSet(Set entries, CallUiUtils key) {
      super();
      this.entries = (Set)entries;
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof KeyedSet) {
         KeyedSet that = (KeyedSet)other;
         if (that.entries.equals(this.entries) && Objects2.areEqual(that.key, this.key)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: for EMPTY the empty set hashes to 0 and the key is null, so the result is (0 +
      // 1517) * 41 = 62197.
      int result = (this.entries.hashCode() + 1517) * 41;
      CallUiUtils key = this.key;
      return result + (key != null ? key.hashCode() : 0);
   }
}
