/*
 * Stand-in for Compose foundation's KeyboardActions under an obfuscated name: what the IME action
 * key runs (onDone, onGo, onSearch). A field keeps it in props "keyboardActions"; perform runs the
 * action the user's IME key stands for.
 */
package unnamed;

public final class lz0 {
    public final Object onDone;
    public final Object onGo;
    public final Object onSearch;

    public lz0(Object onDone, Object onGo, Object onSearch, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onSearch = onSearch;
    }

    /** Runs the action for the IME key (see nz0 for the codes); false when none is set. */
    public boolean perform(int imeAction) {
        Object action = imeAction == 3 ? onSearch : imeAction == 2 ? onGo : onDone;
        if (action == null) {
            action = onSearch != null ? onSearch : onGo != null ? onGo : onDone;
        }
        if (action == null) {
            return false;
        }
        UiKit.run1(action, this);
        return true;
    }
}
