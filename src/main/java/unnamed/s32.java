/*
 * The colours of the call screens, provided to them as a composition local (nq2.c); each is a
 * packed Compose colour (ARGB in the high 32 bits): a the text, b the secondary text, d the
 * background of chips and tiles, e the background of the participant strip, g the borders.
 */
package unnamed;

public final class s32 {
    public final long a;
    public final long b;
    public final long d;
    public final long e;
    public final long g;

    public s32(long text, long secondaryText, long chipBackground, long stripBackground, long border) {
        this.a = text;
        this.b = secondaryText;
        this.d = chipBackground;
        this.e = stripBackground;
        this.g = border;
    }
}
