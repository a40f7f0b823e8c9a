/*
 * Stand-in for the Compose helpers that exist from API 34: finding the platform color space a
 * description names, and sending a PendingIntent that may start an activity from the background.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;

public final class ColorSpaceApi {
    private ColorSpaceApi() {
    }

    /** The platform's named space with the description's name, or null when there is none. */
    public static ColorSpace toPlatform(ColorSpaceSpec spec) {
        for (ColorSpace.Named named : ColorSpace.Named.values()) {
            ColorSpace space = ColorSpace.get(named);
            if (space.getName().equals(spec.name)) {
                return space;
            }
        }
        return null;
    }

    public static void sendBackgroundActivity(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic()
                .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(null, 0, null, null, null, null, options.toBundle());
    }
}
