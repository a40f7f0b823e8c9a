/*
 * Stand-in for the default draw style of DrawScope's calls: Fill (FillStyle).
 */
package unnamed;

public final class DrawStyleDefaults {
    private DrawStyleDefaults() {
    }

    public static final DrawStyle FILL = FillStyle.INSTANCE;
}
