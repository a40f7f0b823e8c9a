/* Stand-in for Compose foundation's Box under a readable name: its measure policy, and Box(modifier) without content. */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty node (a dot, a divider). */
    public static void box(Object modifier, Object composer, int changed) {
        UiKit.leaf(composer, modifier);
    }
}
