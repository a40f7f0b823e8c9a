/*
 * An attachment image decoded for display: the bitmap and its size in pixels (the size the decoder
 * read, after any downsampling for a preview).
 */
package unnamed;

import android.graphics.Bitmap;

public final class DecodedImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public DecodedImage(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "DecodedImage(" + width + "x" + height + ")";
    }
}
