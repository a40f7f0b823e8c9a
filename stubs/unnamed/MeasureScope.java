/*
 * Stand-in for Compose UI's MeasureScope (a Density with a layout direction and layout(...)) under
 * the member names DelegatingMeasureScope forwards: the unit conversions, the density and font
 * scale, whether this is a look-ahead pass, and layout with or without rulers. (The layouts of the
 * stand-in measure through MeasureContext/uw0; this name serves the sub-composition scope.)
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    int roundToPx(float value);

    float toPxFromDp(float value);

    float toPxFromSp(long value);

    float toDpFromPx(int value);

    float toDpFromSize(long value);

    float toSpFromDp(float value);

    long toSpFromPx(float value);

    long toSize(float value);

    long toDpSize(long value);

    long toDpFromSpSize(long value);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);

    MeasureResult layoutWithoutAlignment(int width, int height, Map alignmentLines, Function1 placementBlock);
}
