/*
 * Stand-in for Compose's RGB color space description: primaries (xy of red, green, blue), white point,
 * the value range, and either parametric transfer curves (transfer) or the opto-electronic and
 * electro-optical functions themselves (oetf, eotf).
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class RgbColorSpaceSpec extends ColorSpaceSpec {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final TransferFunctionParams transfer;
    public final DoubleUnaryOperator oetf;
    public final DoubleUnaryOperator eotf;
    public final float min;
    public final float max;

    public RgbColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, TransferFunctionParams transfer,
            DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        super(name, "RGB");
        if (primaries.length != 6) {
            throw new IllegalArgumentException("The color space's primaries must be 6 floats");
        }
        if (min >= max) {
            throw new IllegalArgumentException("Invalid range: min=" + min + ", max=" + max);
        }
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transfer = transfer;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }
}
