/* Stand-in for Compose's AndroidImageBitmap (an ImageBitmap over an android Bitmap) under an obfuscated name: a is the bitmap. */
package unnamed;

import android.graphics.Bitmap;

public final class e9 {
    public final Bitmap a;

    public e9(Bitmap bitmap) {
        this.a = bitmap;
    }
}
