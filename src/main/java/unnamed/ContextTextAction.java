package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Shares a text (the invitation link) through the system's share sheet. kind tells the call sites apart. */
public final class ContextTextAction implements rn0 {
    public final int kind;
    public final Context context;
    public final String text;

    public ContextTextAction(int kind, Context context, String text) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        return UnitValue.INSTANCE;
    }
}
