/*
 * Stand-in for Compose's ImageVector under an obfuscated name: a name, b/c default width and
 * height (dp), d/e viewport width and height, f the root group, g tint colour, h tint blend mode,
 * i auto-mirrored, j an id that tells two parsed vectors apart (a painter is rebuilt when it
 * changes).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ft0 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final qw2 f;
    public final long g;
    public final int h;
    public final boolean i;
    public final float j;

    public ft0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            qw2 root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = root;
        this.g = tintColor;
        this.h = tintBlendMode;
        this.i = autoMirror;
        this.j = NEXT_ID.incrementAndGet();
    }

    @Override
    public String toString() {
        return "ImageVector(" + b + "x" + c + "dp, viewport " + d + "x" + e + ")";
    }
}
