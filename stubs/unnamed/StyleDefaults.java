/*
 * Stand-in for a set of composable singletons and small helpers merged under one readable name:
 * the label, placeholder and button-content lambdas of the Space search and join forms (each shows
 * one fixed text: FormLabelLambda's kinds, and for the four sign-up labels that only
 * ShowMessageFunction's kinds 7, 9, 11 and 12 hold, a FixedText with the same text, so that this class
 * does not pull in ShowMessageFunction and with it the call screens), the Divider composable (an
 * empty node), and the permission and bounds checks that share the name.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class StyleDefaults {
    private StyleDefaults() {
    }

    /** "Search rooms and messages" */
    public static final ContentPainter searchPlaceholder = label(-1418016101, new FormLabelLambda(4));
    /** "Search" */
    public static final ContentPainter searchButtonContent = label(-1418016102, new FormLabelLambda(3));
    /** "Space address" */
    public static final ContentPainter addressLabel = label(-1418016103, new FormLabelLambda(2));
    /** "chat.example.no" */
    public static final ContentPainter addressPlaceholder = label(-1418016104, new FormLabelLambda(9));
    /** "Registration code" */
    public static final ContentPainter codeLabel = label(-1418016105, new FormLabelLambda(13));
    /** "ABCD-EFGH-JKLM" */
    public static final ContentPainter codePlaceholder = label(-1418016106, new FormLabelLambda(17));
    /** "Username" */
    public static final ContentPainter firstDetailLabel = label(-1418016107, new FixedText("Username"));
    /** "Name" */
    public static final ContentPainter secondDetailLabel = label(-1418016108, new FormLabelLambda(22));
    /** "Email address" */
    public static final ContentPainter emailLabel = label(-1418016109, new FixedText("Email address"));
    /** "Password" */
    public static final ContentPainter passwordLabel = label(-1418016110, new FormLabelLambda(16));
    /** "At least 12 characters." (the password field's supporting text) */
    public static final ContentPainter passwordDecoration = label(-1418016111, new FixedText("At least 12 characters."));
    /** "Confirm password" */
    public static final ContentPainter passwordConfirmationLabel = label(-1418016112, new FixedText("Confirm password"));

    /** Content that shows one fixed text, as the kinds of FormLabelLambda / ShowMessageFunction do. */
    public static final class FixedText implements pn0 {
        public final String text;

        public FixedText(String text) {
            this.text = text;
        }

        @Override
        public Object e(Object composer, Object changed) {
            RenderContext c = (RenderContext) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                UiKit.text(composer, text, null);
            } else {
                c.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    private static ContentPainter label(int key, Object lambda) {
        return new ContentPainter(key, lambda, false);
    }

    /** Divider(modifier, thickness, color): a thin rule; an empty node here. */
    public static void Divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        LayoutNode node = UiKit.leaf(composer, modifier);
        node.props.put("divider", Boolean.TRUE);
    }

    /** The same Divider under its other name. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Checks that offset and byteCount lie inside an array of size; throws otherwise. */
    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // ---- Controller ----

    /** BorderStroke(width, color): a border of width dp in a solid colour. */
    public static BorderParams createBorder(float width, long color) {
        return new BorderParams(width, new jh2(color));
    }
}
