/* Stand-in for Compose foundation's box measure policy under an obfuscated name: d(alignment, propagateMinConstraints). */
package unnamed;

public final class km {
    private km() {
    }

    public static pa1 d(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** A Box's policy under this name. */
    public static final class BoxPolicy extends UiKit.Policy implements pa1 {
        BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            super("Box", propagateMinConstraints, alignment);
        }
    }
}
