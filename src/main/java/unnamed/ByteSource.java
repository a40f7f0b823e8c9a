/*
 * Closeable byte input whose read fills a DataBuffer sink and returns a long, with a
 * StreamTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {

   long read(long byteCount, DataBuffer sink);

   StreamTimeout timeout();
}
