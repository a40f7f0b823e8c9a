/*
 * Sound URIs for notification channels.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class SoundUris {
    private SoundUris() {
    }

    /** android.resource URI naming the raw resource by its entry name, e.g. .../raw/incoming_message. */
    public static Uri uriForRaw(Context context, int resId) {
        return CallNotifications.rawResourceUri(context, resId);
    }
}
