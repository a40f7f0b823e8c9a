package unnamed;

/** The colours of the floating call bar (CallControls). */
public final class CallColors {
    private CallColors() {
    }

    /** The bar's dark panel. */
    public static final long panelBackground = UiKit.color(0xF0202227);
    /** The live dot before the call's name. */
    public static final long liveDot = dp.c;
    /** The microphone icon while it is off. */
    public static final long mutedIcon = dp.h;
    /** The leave button. */
    public static final long leaveBackground = dp.f;
}
