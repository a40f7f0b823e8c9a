/*
 * Stand-in for kotlin.io.CloseableKt (closeFinally) as the code calls it from Java, plus shared values and
 * Compose content merged under this name. closeFinally hands on to the real kotlin stdlib.
 *
 * The content fields are the composable-lambda singletons of the settings and two-factor screens: each
 * wraps the app's own label lambda for that slot (ActionLogHandler for button labels, FormLabelLambda
 * for field labels), picked by the screen and order they serve; the group key is the field's own.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {
    /** One shared empty stack trace for exceptions that skip stack capture. */
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    /** Process-wide cached values that the activity drops when it stops. */
    public static Object firstResource;
    public static Object secondResource;
    public static Object thirdResource;

    // Settings panel (SettingsContent), in the order the panel shows them.
    public static final ContentPainter ADD_ACCOUNT_CONTENT = label(1, new ActionLogHandler(16));
    public static final ContentPainter CLEAR_CACHE_CONTENT = label(2, new ActionLogHandler(17));
    public static final ContentPainter ENABLE_MFA_CONTENT = label(3, new ActionLogHandler(18));
    public static final ContentPainter SETUP_KEY_CONTENT = label(4, new FormLabelLambda(15));
    public static final ContentPainter CONFIRM_MFA_CONTENT = label(5, new ActionLogHandler(19));
    public static final ContentPainter SESSION_CONTENT = label(6, new ActionLogHandler(20));
    /** The add button in the Spaces sheet header. */
    public static final ContentPainter ADD_SPACE_CONTENT = label(7, new ActionLogHandler(5));

    // The two-factor screen (ScreenContent).
    public static final ContentPainter startMfaLabel = label(8, new ActionLogHandler(21));
    public static final ContentPainter codeFieldLabel = label(9, new FormLabelLambda(14));
    public static final ContentPainter confirmLabel = label(10, new ActionLogHandler(22));
    public static final ContentPainter signOutLabel = label(11, new ActionLogHandler(23));
    /** The add button next to a document's "Table" heading. */
    public static final ContentPainter tableActionLabel = label(12, new ActionLogHandler(26));

    // The member profile (MemberListItem): its message button, and the save button of a message's edit.
    public static final ContentPainter buttonContent = label(15, new g2.Label("Message"));
    public static final ContentPainter secondaryButtonContent = label(16, new g2.Label("Save"));

    // The two toggles of the loaded-files filter menu (ScreenContent kind 5).
    public static final ComposableBlock firstOptionLabel = new ComposableBlock(3, label(13, new ShowMessageFunction(28, (byte) 0)));
    public static final ComposableBlock secondOptionLabel = new ComposableBlock(3, label(14, new ShowMessageFunction(29, (byte) 0)));

    private CloseUtils() {
    }

    private static ContentPainter label(int index, Object content) {
        return new ContentPainter(0x3c105e00 + index, content, false);
    }

    /** Closes resource after cause was thrown, adding a close failure to cause as suppressed. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** HorizontalDivider(modifier, thickness, color): a line with no text, emitted as an empty node. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        UiKit.leaf(composer, modifier);
    }
}
