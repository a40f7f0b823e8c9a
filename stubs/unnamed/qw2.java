/*
 * Stand-in for Compose's VectorGroup (a finished group of an ImageVector) under an obfuscated name:
 * a name, b rotation, c/d pivot, e/f scale, g/h translation, i clip-path data, j children (qw2 groups
 * and uw2 paths).
 */
package unnamed;

import java.util.List;

public final class qw2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final List<Object> i;
    public final List<Object> j;

    public qw2(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List<Object> clipPathData, List<Object> children) {
        this.a = name;
        this.b = rotation;
        this.c = pivotX;
        this.d = pivotY;
        this.e = scaleX;
        this.f = scaleY;
        this.g = translationX;
        this.h = translationY;
        this.i = clipPathData;
        this.j = children;
    }

    @Override
    public String toString() {
        return "VectorGroup(name=" + a + ", children=" + j + ")";
    }
}
