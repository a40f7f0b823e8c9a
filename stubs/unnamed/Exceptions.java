/*
 * Stand-in for kotlin.ResultKt (result failure helpers) as the code calls it from Java, plus helpers
 * merged under this name: Compose's keyboard key packing (keyOf), a count check and a text field. The Result members
 * hand on to the real kotlin stdlib. It is also the base of small Runnable tasks (DelegatingRunnable).
 */
package unnamed;

public abstract class Exceptions implements Runnable {
    protected Exceptions() {
    }

    /** Rethrows the exception carried by a failure result; does nothing for a plain value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failure value that a continuation is resumed with for exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Compose's Key for an Android key code: the code in the high 32 bits. */
    public static long keyOf(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** A count or index must not be negative: throws IllegalArgumentException otherwise. */
    public static void verify(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder,
     * supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, colors), merged under this name; the same field as jz0.b.
     */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object supportingText, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Object composer, int changed, int changed1, int defaults) {
        jz0.b(value, onValueChange, modifier, enabled, textStyle, label, placeholder, supportingText,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, colors, composer, changed, changed1, defaults);
    }
}
