/*
 * Stand-in for Play services' ConnectionResult under a readable name: an error code (0 means
 * success) and, for errors the user can resolve, the intent that starts the resolution.
 */
package unnamed;

import android.app.PendingIntent;

public final class SignalEvent {
    public final int errorCode;
    public final PendingIntent resolution;

    public SignalEvent(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return "SignalEvent(errorCode=" + errorCode + ", resolution=" + resolution + ")";
    }
}
