/*
 * Empties the owner's cache on every configuration change, every low-memory signal and every trim
 * request regardless of level, locking on the owner around each clear.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimListener implements ComponentCallbacks2 {
   public final CacheManager cacheOwner;

   public MemoryTrimListener(CacheManager cacheOwner) {
      this.cacheOwner = cacheOwner;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      CacheManager owner = this.cacheOwner;
      // Locks the owner object so the clear does not overlap other code synchronized on it.
      synchronized(owner) {
         owner.cache.clear();
      }
   }

   @Override
   public final void onLowMemory() {
      CacheManager owner = this.cacheOwner;
      synchronized(owner) {
         owner.cache.clear();
      }
   }

   @Override
   public final void onTrimMemory(int level) {
      CacheManager owner = this.cacheOwner;
      synchronized(owner) {
         owner.cache.clear();
      }
   }
}
