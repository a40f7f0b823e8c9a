/*
 * Named task that runs one of three operations on a ConnectionFlusher, chosen by mode. Mode 0
 * writes a range through its channel, mode 1 removes an entry from pushedStreams, and any other
 * mode discards a range on the channel. IOExceptions from the channel go to handleError instead of
 * propagating. Every run that returns gives -1.
 */
package unnamed;

import java.io.IOException;

public final class IoTask extends NamedTask {
   public final int mode;
   public final ConnectionFlusher writer;
   public final int offset;
   public final int length;

   public IoTask(String name, ConnectionFlusher writer, int offset, int length, int mode) {
      super(name, true);
      
      this.mode = mode;
      this.writer = writer;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public long execute() {
      ConnectionFlusher writer;
      switch (this.mode) {
         case 0: {
            writer = this.writer;
            int offset = this.offset;
            int length = this.length;
            try {
               // makes the IOException catch below legal for a call that declares none
               if (false) {
                  throw (IOException) null;
               }
               writer.channel.write(offset, length, true);
            } catch (IOException e) {
               // The exception is reported to the writer with codes 2 and 2, and the task still
               // returns normally.
               writer.handleError(2, 2, e);
            }
            return -1L;
         }

         case 1: {
            int length = this.length;
            // Modes 1 and 2 reject a zero length by throwing a NullPointerException before
            // touching the writer.
            if (length == 0) {
               throw null;
            }
            // Synchronizing on the writer serializes this removal with any other code that locks
            // the same writer.
            synchronized (this.writer) {
               this.writer.pushedStreams.remove(this.offset);
            }
            return -1L;
         }

         default: {
            writer = this.writer;
            try {
               // makes the IOException catch below legal for a call that declares none
               if (false) {
                  throw (IOException) null;
               }
               int offset = this.offset;
               int length = this.length;
               if (length == 0) {
                  throw null;
               }
               writer.channel.discard(offset, length);
            } catch (IOException e) {
               writer.handleError(2, 2, e);
            }
            return -1L;
         }
      }
   }
}
