package unnamed;

/**
 * The dark-mode test MainActivity.applySystemBars gives each bar style: kind 0 for the status bar
 * style, kind 1 for the navigation bar style. Both answer the appearance the activity resolved
 * (the stored choice, or the device's night mode for System), not the Resources' own night mode,
 * so a Light or Dark choice holds on a device set the other way.
 */
public final class BarColorProvider implements ln0 {
    public final int kind;
    public final boolean dark;

    public BarColorProvider(int kind, boolean dark) {
        this.kind = kind;
        this.dark = dark;
    }

    /** Takes the Resources the bars are styled against and answers whether that bar is dark. */
    @Override
    public final Object g(Object resources) {
        switch (kind) {
            case 0:
            case 1:
                return Boolean.valueOf(dark);
            default:
                throw new IllegalStateException("unknown bar colour kind " + kind);
        }
    }
}
