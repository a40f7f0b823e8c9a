/*
 * Stand-in for Compose's Saver (runtime saveable) under a readable name, for the savers of object
 * valued text-style fields: restore turns a saved value (a list or a boxed number) back into the
 * object. Nothing in the program saves state across process death, so only restore is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObjectSaver {
    /** Saved value -> object. */
    public final Function1 restore;

    public ObjectSaver(Function1 restore) {
        this.restore = restore;
    }
}
