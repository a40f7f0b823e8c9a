/*
 * Stand-in for Material's OutlinedTextField under a readable name: a(value, onValueChange, modifier,
 * enabled, textStyle, label, placeholder, supportingText, isError, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors ...).
 * isError is kept on the field as its "error" property.
 */
package unnamed;

public final class MapUtils {
    private MapUtils() {
    }

    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Object composer, int changed, int changed1, int defaults) {
        LayoutNode node = UiKit.textField(composer, value, onValueChange, modifier, UiKit.given(defaults, 3) ? enabled : true,
                false, label, placeholder, null, null, supportingText, visualTransformation, keyboardOptions,
                keyboardActions, singleLine);
        if (isError) {
            node.props.put("error", Boolean.TRUE);
        }
    }

    /**
     * Compose's TransformOrigin(pivotFractionX, pivotFractionY): the two fractions packed into one
     * long, x in the high 32 bits and y in the low 32 bits.
     */
    public static long transformOrigin(float pivotFractionX, float pivotFractionY) {
        return DpPacking.pack(pivotFractionX, pivotFractionY);
    }
}
