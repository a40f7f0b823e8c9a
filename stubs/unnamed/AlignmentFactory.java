/* Stand-in for Compose foundation's box measure policy (rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy) under a readable name. */
package unnamed;

/**
 * Every call builds a new policy, whereas Compose caches box measure policies for its common
 * alignments.
 */
public final class AlignmentFactory {
    private AlignmentFactory() {
    }

    public static UiKit.BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }

    public static UiKit.BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }

    public static UiKit.BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }

    public static UiKit.BoxPolicy create(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }
}
