/*
 * Stand-in for the group entry that Compose's vector XML parser keeps on its stack while reading
 * <group> and <clip-path> elements (the builder of a VectorGroup), under an obfuscated name:
 * a name, b rotation, c pivot x, d pivot y, e scale x, f scale y, g translation x, h translation y,
 * i clip-path data, j the children (paths and closed groups) added so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class et0 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final List<Object> i;
    public final ArrayList<Object> j = new ArrayList<>();

    /** The root entry: unnamed, identity transform, no clip. */
    public et0() {
        this("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, Collections.emptyList());
    }

    public et0(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List<Object> clipPathData) {
        this.a = name;
        this.b = rotation;
        this.c = pivotX;
        this.d = pivotY;
        this.e = scaleX;
        this.f = scaleY;
        this.g = translationX;
        this.h = translationY;
        this.i = clipPathData;
    }
}
