/*
 * The click of the menu's header item (kind 3). The header only shows the Space; the menu passes it
 * as a disabled item, so a click does nothing.
 */
package unnamed;

public final class PresetAction implements Action {
    public final int kind;

    public PresetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
