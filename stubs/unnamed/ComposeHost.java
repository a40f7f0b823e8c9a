/*
 * Stand-in for Compose's ComponentActivity.setContent: hosts one composition in a view set as
 * the activity's content. The root content is composed at once and again, on the main thread,
 * after any state write that changes a value. root holds the emitted node tree; dump() prints it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class ComposeHost {
    /** The host of the activity whose content was set last. */
    public static volatile ComposeHost current;

    /** Recompositions in a row, caused by writes during composition, before the host gives up. */
    private static final int MAX_PASSES = 50;

    public final Activity activity;
    public final FrameLayout view;
    public final LayoutNode root = new LayoutNode(null);
    private final x00 composer = new x00();
    private final ContentPainter content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onWrite = this::invalidate;
    private boolean scheduled;
    private boolean composing;
    private int passes;

    private ComposeHost(Activity activity, ContentPainter content) {
        this.activity = activity;
        this.content = content;
        this.view = new FrameLayout(activity);
        this.view.setTag(this);
    }

    public static void setContent(Activity activity, ContentPainter content) {
        ComposeHost host = new ComposeHost(activity, content);
        current = host;
        activity.setContentView(host.view);
        gn1.writeObservers.add(host.onWrite);
        host.compose();
    }

    /** Composes again soon, on the main thread. */
    public void invalidate() {
        if (!scheduled) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                compose();
            });
        }
    }

    /** Composes the root content now. */
    public void compose() {
        if (composing) {
            return;
        }
        if (activity.isDestroyed()) {
            gn1.writeObservers.remove(onWrite);
            composer.dispose();
            return;
        }
        composing = true;
        try {
            composer.composeRoot(root, content);
        } finally {
            composing = false;
        }
        passes = scheduled ? passes + 1 : 0;
        if (passes > MAX_PASSES) {
            throw new IllegalStateException("Composition keeps writing state while it composes.");
        }
    }

    public String dump() {
        return root.dump();
    }
}
