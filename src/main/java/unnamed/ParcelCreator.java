package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several parcelable classes, chosen by kind: 22 reads a
 * MessengerHandle back from its binder. Each kind reads exactly what the class's writeToParcel
 * wrote. (Kinds 5, MutableFloatState, and 27, ConfigParcel, are added when those classes build.)
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 22:
                return new MessengerHandle(parcel.readStrongBinder());
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 22:
                return new MessengerHandle[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }
}
