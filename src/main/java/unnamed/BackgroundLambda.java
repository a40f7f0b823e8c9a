package unnamed;

/**
 * Restart block of Controller.drawBackground (the divider line): runs it again with the same
 * modifier, thickness and colour (changed gets bit 0, as a restart does).
 */
public final class BackgroundLambda implements pn0 {
    public final Controller controller;
    public final wb1 modifier;
    public final float thickness;
    public final long color;
    public final int changed;

    public BackgroundLambda(Controller controller, wb1 modifier, float thickness, long color, int changed) {
        this.controller = controller;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        controller.drawBackground(modifier, thickness, color, (f10) composer, ChangedBits.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
