/*
 * Stand-in for Compose's VectorPainter under an obfuscated name. e holds the painter's size
 * (mf2), f whether it mirrors in right-to-left layouts, g the vector component: its root group
 * (an up0), c its name, g its tint colour filter (fl or null) and i its viewport size (mf2). The
 * states are snapshot states, so a composition that reads them sees later changes. Nothing is drawn.
 */
package unnamed;

public final class tw2 extends rm1 {
    public final gn1 e = new gn1(new mf2(0L), fp0.F);
    public final gn1 f = new gn1(Boolean.FALSE, fp0.F);
    public final Component g;

    public tw2(up0 root) {
        this.g = new Component(root);
    }

    /** The vector component a vector painter shows. */
    public static final class Component {
        public final up0 root;
        public String c = "";
        public final gn1 g = new gn1(null, fp0.F);
        public final gn1 i = new gn1(new mf2(0L), fp0.F);

        Component(up0 root) {
            this.root = root;
        }
    }

    @Override
    public String toString() {
        return "VectorPainter(name=" + g.c + ", size=" + e.getValue() + ")";
    }
}
