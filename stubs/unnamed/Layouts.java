/* Stand-in for Compose foundation's Box measure policy under a readable name: measurePolicy(alignment, propagateMinConstraints). */
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static UiKit.BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }
}
