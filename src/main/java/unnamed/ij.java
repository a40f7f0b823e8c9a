/*
 * The restart block of CallUiUtils.installBackDispatcher: run by a recomposition with (composer,
 * changed), it installs the back handler again with the same enabled flag and back action.
 */
package unnamed;

public final class ij implements pn0 {
    public final boolean enabled;
    public final an0 onBack;
    public final int changed;

    public ij(boolean enabled, an0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object force) {
        CallUiUtils.installBackDispatcher(enabled, onBack, (f10) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
