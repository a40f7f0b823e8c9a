/*
 * Static helpers that call Android setters directly: the performance mode of an audio track
 * builder and the font variation settings of a paint.
 */
package unnamed;

import android.graphics.Paint;
import android.media.AudioTrack;

public abstract class PlatformFontUtils {

    public static AudioTrack.Builder withPerformanceMode(AudioTrack.Builder builder) {
        return builder.setPerformanceMode(1);
    }

    public static void resetFontVariation(Paint paint) {
        // Passing null clears any font variation settings on the paint.
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariation(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }
}
