/*
 * Runs a submitted task on the next draw of the host window. execute stores the task and forces a
 * redraw, and onDraw runs it. The draw listener is detached through run, either after a task once
 * the host's draw-report state says it was reported, or after an idle draw once 10 seconds have
 * passed since construction.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawFrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Only the latest task is kept, so a second execute before the next draw replaces the first.
     */
    public Runnable pendingTask;
    /**
     * Uptime 10000 ms after construction; after that, a draw with no pending task unregisters.
     */
    public final long deadline;
    public final HostActivity owner;
    /**
     * Stops the listener being added twice; it is cleared before removal is posted.
     */
    public boolean registered;

    public DrawFrameExecutor(HostActivity activity) {
        this.owner = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void register(View view) {
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingTask = runnable;
        View decorView = this.owner.getWindow().getDecorView();
        decorView.getClass();
        // When registered, the view is invalidated directly on the main thread, or through
        // postInvalidate from other threads, so a draw comes soon. Otherwise a ReconnectTask is
        // posted for the next animation frame.
        if (this.registered) {
            if (Objects2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new ReconnectTask(3, this));
    }

    @Override
    public final void run() {
        this.owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override
    public final void onDraw() {
        Runnable pending = this.pendingTask;
        if (pending != null) {
            pending.run();
            this.pendingTask = null;
            DrawReportState reportState = (DrawReportState) this.owner.drawReportState.getValue();
            boolean reported;
            // reported is read under the state's own lock.
            synchronized (reportState.lock) {
                reported = reportState.reported;
            }
            if (reported) {
                this.registered = false;
                // Removal is posted rather than done here, because the view tree observer refuses
                // to remove a draw listener while onDraw is being dispatched.
                this.owner.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.registered = false;
            this.owner.getWindow().getDecorView().post(this);
        }
    }
}
