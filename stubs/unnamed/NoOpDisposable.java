/* Stand-in for an onDispose that has nothing to release (kind says which effect made it). */
package unnamed;

public final class NoOpDisposable implements Disposable, Runnable {
    public final int kind;

    public NoOpDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void run() {
        dispose();
    }
}
