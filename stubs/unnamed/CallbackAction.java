/*
 * The onDispose of a DisposableEffect (Compose's DisposableEffectResult): kind picks what is undone.
 *   5: a press held in the state (first) is dropped when the interaction source (second) goes;
 *   7: the child registry (second) is removed from its registry (first);
 *   8: the listener (second) hears that its registry (first) is disposed;
 *   9: the animation (second) is removed from its registry (first);
 *  10: the view (second) is detached from its attacher (first).
 */
package unnamed;

import android.view.View;

public final class CallbackAction implements Disposable, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 5:
                ((EditorState) first).setValue(null);
                break;
            case 7:
                ((Registry) first).registrations.remove(second);
                break;
            case 8:
                ((Listener) second).onDispose((Registry) first);
                break;
            case 9:
                ((Registry) first).floats.remove(second);
                break;
            case 10:
                ((ViewAttacher) first).detach((View) second);
                break;
            default:
                throw new IllegalStateException("CallbackAction kind " + kind);
        }
    }

    @Override
    public void run() {
        dispose();
    }
}
