/*
 * Stand-in for Compose's VectorPath (one <path> of an ImageVector) under an obfuscated name: a name,
 * b path nodes, c fill type (0 non-zero, 1 even-odd), d fill brush, e fill alpha, f stroke brush,
 * g stroke alpha, h stroke width, i line cap, j line join, k miter limit, l trim start, m trim end,
 * n trim offset.
 */
package unnamed;

import java.util.List;

public final class uw2 {
    public final String a;
    public final List<Object> b;
    public final int c;
    public final in d;
    public final float e;
    public final in f;
    public final float g;
    public final float h;
    public final int i;
    public final int j;
    public final float k;
    public final float l;
    public final float m;
    public final float n;

    public uw2(String name, List<Object> pathData, int fillType, in fill, float fillAlpha, in stroke,
            float strokeAlpha, float strokeWidth, int strokeLineCap, int strokeLineJoin, float strokeMiterLimit,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.a = name;
        this.b = pathData;
        this.c = fillType;
        this.d = fill;
        this.e = fillAlpha;
        this.f = stroke;
        this.g = strokeAlpha;
        this.h = strokeWidth;
        this.i = strokeLineCap;
        this.j = strokeLineJoin;
        this.k = strokeMiterLimit;
        this.l = trimPathStart;
        this.m = trimPathEnd;
        this.n = trimPathOffset;
    }

    @Override
    public String toString() {
        return "VectorPath(name=" + a + ", nodes=" + b.size() + ", fill=" + d + ", stroke=" + f + ")";
    }
}
