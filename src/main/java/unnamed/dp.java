/*
 * The call screens' colours (packed Compose colours, ARGB in the high 32 bits): a the screen's
 * background gradient, b the dark surface of cards and sheets, c the live green (connected,
 * speaking, answer), d the dark text on that green, e the blue of join buttons, f the red of decline
 * and leave, g the amber of warnings, h the red of error texts.
 */
package unnamed;

public final class dp {
    private dp() {
    }

    public static final long b = UiKit.color(0xFF1B2230);
    public static final j51 a = new j51(UiKit.color(0xFF10141C), b);
    public static final long c = UiKit.color(0xFF34C759);
    public static final long d = UiKit.color(0xFF0B1A10);
    public static final long e = UiKit.color(0xFF3D7BFF);
    public static final long f = UiKit.color(0xFFE5484D);
    public static final long g = UiKit.color(0xFFF5A524);
    public static final long h = UiKit.color(0xFFFF6B6B);
}
