/*
 * Stand-in for Compose's adapter that hands a color space's transfer function to the platform's
 * ColorSpace.Rgb: kind 0 wraps the opto-electronic function, kind 1 the electro-optical one.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ColorFunction implements DoubleUnaryOperator {
    public final DoubleUnaryOperator function;
    public final int kind;

    public ColorFunction(DoubleUnaryOperator function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.applyAsDouble(value);
    }
}
