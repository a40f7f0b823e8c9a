/*
 * Resolves the left and right Layout.Alignment constants once at class load by matching their
 * names, so nothing here refers to ALIGN_LEFT or ALIGN_RIGHT directly.
 */
package unnamed;

import android.text.Layout;

public abstract class LayoutAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

        // Both start as ALIGN_NORMAL and keep that value when no constant with the wanted name
        // exists.
        Layout.Alignment left = defaultAlignment;
        Layout.Alignment right = defaultAlignment;

        for (int i = 0, length = values.length; i < length; i++) {
            Layout.Alignment value = values[i];
            if (HashUtils.areEqual(value.name(), "ALIGN_LEFT")) {
                left = value;
            } else if (HashUtils.areEqual(value.name(), "ALIGN_RIGHT")) {
                right = value;
            }
        }

        leftAlignment = left;
        rightAlignment = right;
    }
}
