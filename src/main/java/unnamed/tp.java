/*
 * The restart block of CallScreens.ActionButtonLabel: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class tp implements pn0 {
    public final int icon;
    public final String label;
    public final wb1 modifier;
    public final String description;
    public final long tint;
    public final long background;
    public final boolean dimmed;
    public final an0 onClick;
    public final int changed;
    /**
     * Passed back untouched on recomposition, unlike changed, so ActionButtonLabel sees the same
     * mask as on the first call, e.g. the 0x78 that the People button passes.
     */
    public final int defaults;

    public tp(int icon, String label, wb1 modifier, String description, long tint, long background,
            boolean dimmed, an0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.description = description;
        this.tint = tint;
        this.background = background;
        this.dimmed = dimmed;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        // Every stored field goes back in its declared order, and only changed gains its low bit,
        // e.g. 0 becomes 1. The composer is the only fresh input.
        CallScreens.ActionButtonLabel(icon, label, modifier, description, tint, background, dimmed, onClick,
                (f10) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
