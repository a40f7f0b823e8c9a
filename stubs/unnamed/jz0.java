/*
 * Stand-in for Material's OutlinedTextField, merged under one obfuscated name with Kotlin's
 * Result check: b emits a text field node (value, label, input callback, enabled; a password
 * field shows dots); G throws the failure a coroutine result holds.
 */
package unnamed;

public final class jz0 {
    private jz0() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder,
     * supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, colors). Bit 3 of defaults set leaves the field enabled.
     */
    public static void b(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object supportingText, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Object composer, int changed, int changed1, int defaults) {
        UiKit.textField(composer, value, onValueChange, modifier, UiKit.given(defaults, 3) ? enabled : true, false, label,
            placeholder, null, null, supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine);
    }

    /** Result.throwOnFailure. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
