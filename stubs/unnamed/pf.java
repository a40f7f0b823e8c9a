/*
 * Stand-in for Compose foundation's spaced arrangement (Arrangement.spacedBy) under an obfuscated
 * name: the space in dp and the function that places the group. Nothing is measured here, so it
 * only keeps its values. Fixed arrangements (uv0) are instances too.
 */
package unnamed;

public class pf extends mf implements ge, HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final Object alignment;

    public pf(float space, Object alignment) {
        super(0);
        this.space = space;
        this.alignment = alignment;
    }

    /** A fixed arrangement by kind (start, end, center, top, bottom, space between ...). */
    pf(int kind) {
        super(kind);
        this.space = 0.0F;
        this.alignment = null;
    }

    @Override
    public String toString() {
        return alignment == null ? "Arrangement(" + a + ")" : "spacedBy(" + space + ")";
    }
}
