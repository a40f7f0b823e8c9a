/* Stand-in for Compose's Android image bitmap: the platform Bitmap it wraps. */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        bitmap.getClass();
        this.bitmap = bitmap;
    }
}
