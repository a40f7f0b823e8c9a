/*
 * Stand-in for a Runnable lambda class of the toolkit that several callers build with a kind number
 * and one captured object. Kind 3 (DrawFrameExecutor, posted on the next animation frame): run the
 * executor's pending task, if any, and clear it.
 */
package unnamed;

public final class ReconnectTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReconnectTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                DrawFrameExecutor executor = (DrawFrameExecutor) target;
                Runnable pending = executor.pendingTask;
                if (pending != null) {
                    pending.run();
                    executor.pendingTask = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("ReconnectTask kind " + kind + " has no body");
        }
    }
}
