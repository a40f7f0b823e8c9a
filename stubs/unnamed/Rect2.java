/* Stand-in for Compose's geometry Rect under an obfuscation-era name; the same rect as FloatBox. */
package unnamed;

public final class Rect2 extends FloatBox {
    public Rect2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The rect moved by a packed offset (x in the high 32 bits, y in the low 32, as float bits). */
    public Rect2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }
}
