/*
 * Copies the invitation text to the system clipboard when invoked, then sets the copied state to
 * true.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies the invitation link to the clipboard and marks it copied. kind tells the call sites apart. */
public final class ContextStateAction implements rn0 {
    public final Context context;
    public final String text;
    public final sf1 copied;
    public final int kind;

    public ContextStateAction(Context context, String text, sf1 copied, int kind) {
        this.context = context;
        this.text = text;
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // getSystemService may return null; then nothing is copied and copied keeps its old value.
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Invitation link", text));
            // Set only after the clip is placed, so copied is not set to true when no copy
            // happened.
            copied.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
