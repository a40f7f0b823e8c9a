/*
 * A sorted map that keeps up to 16 entries as sk2 objects in an ordered list and the rest in a
 * TreeMap overflow, with every list key below every overflow key. binarySearch locates keys in the
 * list. putSorted inserts, and when the list is full it pushes the largest list entry to overflow.
 * removeAt refills the list from the smallest overflow entry. Mutators first call checkMutable,
 * which throws once immutable is set. empty() starts with fixed empty collections, which are
 * swapped for an ArrayList and a TreeMap on the first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
   /**
    * Sorted by key, at most 16 entries.
    */
   public List entryList;
   /**
    * Holds entries that do not fit in the list, and is a TreeMap once anything is stored.
    */
   public Map overflow;
   public boolean immutable;
   /**
    * Created on the first entrySet call and reused after that.
    */
   public volatile lf entrySetView;
   public Map descendingOverflow;
   public static final int VERSION;

   static {
      VERSION = 0;
   }

   public static SmallSortedMap empty() {
      SmallSortedMap map = new SmallSortedMap();
      map.entryList = Collections.emptyList();
      map.overflow = Collections.emptyMap();
      map.descendingOverflow = map.overflow;
      return map;
   }

   /**
    * Returns the index of key, or -(insertion point + 1) when it is absent. The last entry is
    * compared first, so appending a larger key skips the loop: with 3 entries and a larger key,
    * high is 2 and the result is -4, which is insertion point 3.
    */
   public final int binarySearch(Comparable key) {
      int low = 0;
      int high = this.entryList.size() - 1;
      if (high >= 0) {
         int cmp = key.compareTo(((sk2)this.entryList.get(high)).e);
         if (cmp > 0) {
            return -(high + 2);
         }

         if (cmp == 0) {
            return high;
         }
      }

         while (low <= high) {
            int mid = (low + high) / 2;
            int mid_key = key.compareTo(((sk2)this.entryList.get(mid)).e);
            if (mid_key < 0) {
               high = mid - 1;
            } else {
               if (mid_key <= 0) {
                  return mid;
               }

               low = mid + 1;
            }
         }

      return -(low + 1);
   }

   public final void checkMutable() {
      if (this.immutable) {
         throw (new UnsupportedOperationException());
      }
   }

   public final SortedMap ensureOverflowMap() {
      this.checkMutable();
      // Only an empty non-TreeMap, such as the emptyMap from empty(), is replaced, and
      // descendingOverflow is reset with it so it views the new tree.
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         Map treeMap = new TreeMap();
         this.overflow = (Map)treeMap;
         this.descendingOverflow = ((TreeMap)treeMap).descendingMap();
      }

      return (SortedMap)this.overflow;
   }

   public final Set getOverflowEntrySet() {
      return  this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
   }

   public final Map.Entry entryAt(int index) {
      return (Map.Entry)this.entryList.get(index);
   }

   public void clear() {
      this.checkMutable();
      if (!this.entryList.isEmpty()) {
         this.entryList.clear();
      }
      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }
   }

   public final Object removeAt(int index) {
      this.checkMutable();
      Object value = ((sk2)this.entryList.remove(index)).f;
      // Overflow keys all exceed list keys and the TreeMap iterates in ascending order, so
      // appending its first entry keeps the list sorted and full while overflow remains.
      if (!this.overflow.isEmpty()) {
         // Moves the smallest overflow entry into the freed array slot.
         Iterator iterator = this.ensureOverflowMap().entrySet().iterator();
         Map.Entry entry = (Map.Entry)iterator.next();
         this.entryList.add(new sk2(this, (Comparable) entry.getKey(), entry.getValue()));
         iterator.remove();
      }

      return value;
   }

   public boolean containsKey(Object key) {
      Comparable comparableKey = (Comparable)key;
      // The cast throws ClassCastException for a non-Comparable key, and the list is searched
      // before the overflow.
      return this.binarySearch(comparableKey) >= 0 || this.overflow.containsKey(comparableKey);
   }

   public Object get(Object key) {
      Comparable comparableKey = (Comparable)key;
      int index = this.binarySearch(comparableKey);
      return index >= 0 ? ((sk2)this.entryList.get(index)).f : this.overflow.get(comparableKey);
   }

   public final Object putSorted(Comparable key, Object value) {
      this.checkMutable();
      int index = this.binarySearch(key);
      if (index >= 0) {
         // An existing key keeps its place and only its value changes; the result is whatever
         // sk2.setValue returns.
         return ((sk2)this.entryList.get(index)).setValue(value);
      } else {
         this.checkMutable();
         // Replaces the fixed empty list from empty() with an ArrayList sized for the 16-entry
         // limit.
         if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = (List)(new ArrayList(16));
         }

         int insertionPoint = -(index + 1);
         // With list keys 10 to 160 in steps of 10, key 170 gives insertion point 16 and goes to
         // overflow. Key 15 gives insertion point 1, so 160 moves to overflow, 15 is inserted at
         // index 1, and null is returned.
         if (insertionPoint >= 16) {
            return this.ensureOverflowMap().put(key, value);
         } else {
            if (this.entryList.size() == 16) {
               sk2 last = (sk2)this.entryList.remove(16 - 1);
               this.ensureOverflowMap().put(last.e, last.f);
            }

            this.entryList.add(insertionPoint, new sk2(this, key, value));
            return null;
         }
      }
   }

   public Object remove(Object key) {
      this.checkMutable();
      Comparable comparableKey = (Comparable)key;
      int index = this.binarySearch(comparableKey);
      // A list hit goes through removeAt, so the freed slot is refilled from overflow.
      return index >= 0 ? this.removeAt(index) : (this.overflow.isEmpty() ? null : this.overflow.remove(comparableKey));
   }

   public int size() {
      int size = this.entryList.size();
      return size + this.overflow.size();
   }

   public Set entrySet() {
      if (this.entrySetView == null) {
         this.entrySetView = new lf(this, 1);
      }

      return (Set)this.entrySetView;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SmallSortedMap)) {
         return super.equals(o);
      }
      if (this.size() != ((SmallSortedMap)o).size()) {
         return false;
      }
      SmallSortedMap other = (SmallSortedMap)o;
      int siz = this.entryList.size();
      // Equal totals but different list lengths fall back to comparing the entry sets.
      if (siz != other.entryList.size()) {
         return this.entrySet().equals(other.entrySet());
      }
      int i = 0;
      while (i < siz) {
         if (!entryAt(i) .equals(other.entryAt(i))) {
            return false;
         }
         ++i;
      }
      // Both lists are sorted, so the position-by-position check matches a key-by-key one, and
      // overflow is compared only when some entries lie beyond the list.
      return siz != this.size() ? overflow.equals(other.overflow) : true;
   }

   public int hashCode() {
      int siz = this.entryList.size();
      int h = 0;
      
      for (int i = 0; i < siz; i++) {
         sk2 entry = (sk2)entryList.get(i);
         h += entry.hashCode();
      }
      // Map.hashCode sums its entry hashes, so adding it extends the same sum over the overflow
      // entries.
      if (overflow.size() > 0) {
         h += overflow.hashCode();
      }
      return h;
   }

   public Object put(Object key, Object value) {
      // Keys must be Comparable; any other key throws ClassCastException here.
      return putSorted((Comparable) key, value);
   }
}
