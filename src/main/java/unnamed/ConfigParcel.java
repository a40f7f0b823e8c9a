/*
 * Parcelable holding a config, two flags, a mode and two int arrays, read back through a
 * ParcelCreator of variant 27. writeToParcel frames the whole object with a header whose size is
 * filled in at the end, and writes each field under its own number from 1 to 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends BaseParcel {
   public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(27);
   public final Config config;
   public final boolean muted;
   public final boolean visible;
   public final int[] ids;
   public final int mode;
   public final int[] extras;

   public ConfigParcel(Config config, boolean muted, boolean visible, int[] ids, int mode, int[] extras) {
      super();
      this.config = config;
      this.muted = muted;
      this.visible = visible;
      this.ids = ids;
      this.mode = mode;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position must be passed to finishHeader after the last field so the
      // object's size can be filled in.
      int start = OffsetUtils.beginObjectHeader(parcel, 20293);
      OffsetUtils.writeParcelable(parcel, 1, this.config, flags);
      // Fixed-size fields get a header declaring 4 bytes, then the value; booleans are written as
      // 1 or 0.
      OffsetUtils.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.muted ? 1 : 0);
      OffsetUtils.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.visible ? 1 : 0);
      int[] array = this.ids;
      // A null array writes no header at all, so field 4 is absent from the parcel rather than
      // empty.
      if (array != null) {
         int header = OffsetUtils.beginObjectHeader(parcel, 4);
         parcel.writeIntArray(array);
         OffsetUtils.finishHeader(parcel, header);
      }

      OffsetUtils.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.mode);
      array = this.extras;
      // As with ids, a null extras array leaves field 6 out entirely.
      if (array != null) {
         int header = OffsetUtils.beginObjectHeader(parcel, 6);
         parcel.writeIntArray(array);
         OffsetUtils.finishHeader(parcel, header);
      }

      OffsetUtils.finishHeader(parcel, start);
   }
}
