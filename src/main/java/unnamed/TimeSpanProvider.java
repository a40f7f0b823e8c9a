/*
 * Interface whose every method has a default that yields zero: the long methods give 0L, and the
 * Continuation methods return a PackedValue of 0L at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimeSpanProvider {

   default long spanFor(long bytesPerTime, int mode, long amount) {
      return 0L;
   }

   default Object sampleAt(long timeSpanNs, long bytesPerTime, Continuation continuation) {
      return new PackedValue(0L);
   }

   default Object sampleFrom(long timeSpanNs, Continuation continuation) {
      return new PackedValue(0L);
   }

   default long offsetFor(int mode, long amount) {
      return 0L;
   }
}
