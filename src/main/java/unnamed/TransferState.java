/*
 * Holds the observable state for one named transfer: two boolean flags, a progress value, a packed
 * offset, a scale and a source and a target channel.
 */
package unnamed;

public final class TransferState {
   public final MutableState enabled;
   public final MutableState disabled;
   public final MutableFloatState progress;
   public final MutableLongState offset;
   public final MutableFloatState scale;
   public final TransferChannel sourceChannel;
   public final TransferChannel targetChannel;
   public long startX;
   public long startY;
   public long endX;
   public long endY;

   public TransferState(String name) {
      super();
      this.enabled = AppUtils2.createSnapshotState(true);
      this.disabled = AppUtils2.createSnapshotState(false);
      this.progress = new MutableFloatState(0.0F);
      this.offset = new MutableLongState(0L);
      this.scale = new MutableFloatState(1.0F);
      // Channel names append a suffix to the given name, e.g. "x" yields "x source" and "x
      // target".
      this.sourceChannel = new TransferChannel(name.concat(" source"));
      this.targetChannel = new TransferChannel(name.concat(" target"));
      // All four coordinates start at -1 and stay there until other code assigns them.
      this.startX = -1L;
      this.startY = -1L;
      this.endX = -1L;
      this.endY = -1L;
   }
}
