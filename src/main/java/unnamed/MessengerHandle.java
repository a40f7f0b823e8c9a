/*
 * A Parcelable wrapper around an Android Messenger built from a binder. Its equality and hash
 * follow the underlying binder, so two handles on the same binder compare equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHandle implements Parcelable {
   public static final Parcelable.Creator<MessengerHandle> CREATOR = new ParcelCreator(22);
   public final Messenger messenger;

   public MessengerHandle(IBinder binder) {
      this.messenger = new Messenger(binder);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null) {
         try {
            // A non-MessengerHandle argument makes the cast throw, and that is reported as not
            // equal.
            return this.messenger.getBinder().equals(((MessengerHandle) other).messenger.getBinder());
         } catch (ClassCastException e) {
            return false;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.messenger.getBinder().hashCode();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the binder is written, as a strong binder reference.
      dest.writeStrongBinder(this.messenger.getBinder());
   }
}
