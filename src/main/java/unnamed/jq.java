/*
 * The restart block of CallScreens.RoundIconButton: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class jq implements pn0 {
    public final int icon;
    public final String description;
    public final long iconTint;
    public final long background;
    public final an0 onClick;
    public final int changed;

    public jq(int icon, String description, long iconTint, long background, an0 onClick, int changed) {
        this.icon = icon;
        this.description = description;
        this.iconTint = iconTint;
        this.background = background;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.RoundIconButton(icon, description, iconTint, background, onClick, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
