/*
 * Composable label lambdas that show one text; the kind picks how the text is shown. Kind 3 is the
 * label of a notification-detail option chip in NotificationDetails: the option name ("clean",
 * "informational") with its first letter in upper case. Any other kind shows the text as it is.
 */
package unnamed;

import java.util.Locale;

public final class TextLabelContent implements pn0 {
    public final String text;
    public final int kind;

    public TextLabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /** The text this label shows. */
    public String shownText() {
        if (kind == 3 && text != null && !text.isEmpty()) {
            return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
        }
        return text;
    }

    @Override
    public Object e(Object composer, Object changed) {
        RenderContext c = (RenderContext) composer;
        int flags = changed instanceof Integer ? (Integer) changed : 0;
        if (c.V(flags & 1, (flags & 3) != 2)) {
            op2.b(shownText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        } else {
            c.Y();
        }
        return UnitValue.INSTANCE;
    }
}
