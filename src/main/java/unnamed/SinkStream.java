/*
 * Closeable, flushable byte output that writes from a DataBuffer; its close and flush overrides
 * declare no checked exceptions, so implementations cannot throw IOException from them.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface SinkStream extends Closeable, Flushable {

   StreamTimeout timeout();

   @Override
   void close();

   @Override
   void flush();

   void write2(long byteCount, DataBuffer source);
}
