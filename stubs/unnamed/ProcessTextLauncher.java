/*
 * Stand-in for Compose foundation's "process text" context-menu helper under a renamed name: starts the
 * activity that another app registered for Intent.ACTION_PROCESS_TEXT, handing it the selected text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextLauncher {

    /**
     * Starts the activity resolveInfo names with the part of text that selection covers (the whole
     * text when the selection is collapsed). readOnly tells that activity it may not send back a
     * replacement.
     */
    public void launchActivity(Context context, ResolveInfo resolveInfo, boolean readOnly, String text,
            PackedIntegers selection) {
        String selected = text == null ? "" : text;
        long range = selection.packedValue;
        int start = Math.max(0, RangeBits.min(range));
        int end = Math.min(selected.length(), RangeBits.max(range));
        if (start < end) {
            selected = selected.substring(start, end);
        }
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
