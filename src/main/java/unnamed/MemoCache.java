/*
 * Caches one content painter per key and reuses it while the marker and value stay the same.
 * memoize returns the stored painter for a matching entry, creating it lazily when absent;
 * otherwise it replaces the entry with a new one. getCachedValue falls back to the provider's slot
 * table when the key has no entry.
 */
package unnamed;

public final class MemoCache {
   public final ComposeOwner owner;
   public final SlotTableProvider slotTableProvider;
   public final SlotMap cache;

   public MemoCache(ComposeOwner owner, SlotTableProvider slotTableProvider) {
      this.owner = owner;
      this.slotTableProvider = slotTableProvider;
      long[] emptyLongs = Constants.EMPTY_LONGS;
      this.cache = new SlotMap();
   }

   public final SuspendFunction2 memoize(int marker, Object key, Object value) {
      SlotMap cache = this.cache;
      MemoEntry existingEntry = (MemoEntry)cache.get(key);
      // Values are compared with Objects2.equal, so a changed value under the same key and marker
      // replaces the entry.
      if (existingEntry != null && existingEntry.caseId == marker && Objects2.equal(existingEntry.value, value)) {
         ContentPainter painter = existingEntry.painter;
         if (painter == null) {
            MemoCache entryOwner = existingEntry.owner;
            MemoLambda consumer = new MemoLambda(13, entryOwner, existingEntry);
            painter = new ContentPainter(818252804, consumer, true);
            existingEntry.painter = painter;
         }

         return painter;
      } else {
         MemoEntry newEntry = new MemoEntry(this, marker, key, value);
         cache.put(key, newEntry);
         ContentPainter painter = newEntry.painter;
         if (painter == null) {
            MemoLambda consumer = new MemoLambda(13, this, newEntry);
            return newEntry.painter = new ContentPainter(818252804, consumer, true);
         }

         return painter;
      }
   }

   public final Object getCachedValue(Object key) {
      if (key != null) {
         MemoEntry entry = (MemoEntry)this.cache.get(key);
         if (entry != null) {
            return entry.value;
         } else {
            SlotTable slotTable = (SlotTable)this.slotTableProvider.slotTable();
            int index = slotTable.index.indexOf(key);
            // A key found in neither the cache nor the slot table yields null.
            return index != -1 ? slotTable.valueAt(index) : null;
         }
      } else {
         return null;
      }
   }
}
