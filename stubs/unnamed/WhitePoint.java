/* Stand-in for Compose's white point: the x and y chromaticity of a color space's white. */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toFloatArray() {
        return new float[]{x, y};
    }
}
