/*
 * MAIN is built with the main looper, but the constructor keeps only the executor slot.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder MAIN = new MainLooperHolder(new ComposerSlot(1), Looper.getMainLooper());
    public final ComposerSlot executor;

    public MainLooperHolder(ComposerSlot composerSlot, Looper looper) {
        this.executor = composerSlot;
    }
}
