package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several parcelable classes, chosen by kind: 22 reads a
 * MessengerHandle back from its binder. Each kind reads exactly what the class's writeToParcel
 * wrote; 5 a MutableFloatState from its float. (Kind 27, ConfigParcel, is added when that class builds.)
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                return new MutableFloatState(parcel.readFloat());
            case 22:
                return new MessengerHandle(parcel.readStrongBinder());
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new MutableFloatState[size];
            case 22:
                return new MessengerHandle[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + this.kind);
        }
    }
}
