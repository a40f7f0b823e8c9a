/*
 * Where DrawBlock's line chart puts its points: values spread evenly across the draw width (the
 * first at x 0, the last at the right edge), each at a height proportional to (value - min) / scale,
 * the smallest value at the bottom edge and min + scale at the top.
 */
package unnamed;

import java.util.List;

public final class ChartPoints {
    private ChartPoints() {
    }

    /** The packed offset (x in the high 32 bits, y in the low 32 bits) of point index. */
    public static long pointAt(DrawScope scope, List values, double min, double scale, int index) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int count = values.size();
        float x = count > 1 ? width * index / (count - 1) : 0.0f;
        double fraction = (((Number) values.get(index)).doubleValue() - min) / scale;
        float y = (float) (height - fraction * height);
        return xh1.pack(x, y);
    }
}
