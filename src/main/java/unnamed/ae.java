/*
 * The restart block of CallScreens.CallActionButton: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class ae implements pn0 {
    public final int icon;
    public final String label;
    public final an0 onClick;
    public final int changed;

    public ae(int icon, String label, an0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.CallActionButton(icon, label, onClick, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
