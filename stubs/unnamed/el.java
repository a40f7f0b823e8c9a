/* Stand-in for Compose's BitmapPainter under an obfuscated name: a the image, b its size in pixels (width high 32 bits, height low 32). */
package unnamed;

public final class el extends rm1 {
    public final e9 a;
    public final long b;

    public el(e9 image, long size) {
        this.a = image;
        this.b = size;
    }

    @Override
    public String toString() {
        return "BitmapPainter(" + (b >> 32) + "x" + (int) b + ")";
    }
}
