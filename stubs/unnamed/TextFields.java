/* Stand-in for Material's OutlinedTextField under a readable name; the same as jz0.b. */
package unnamed;

/**
 * Unlike Material's OutlinedTextField, textField takes no readOnly, isError, leadingIcon or
 * trailingIcon argument.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object supportingText, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Object composer, int changed, int changed1, int defaults) {
        jz0.b(value, onValueChange, modifier, enabled, textStyle, label, placeholder, supportingText, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed,
            changed1, defaults);
    }
}
