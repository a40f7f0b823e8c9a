/* Stand-in for Compose foundation's box measure policy under an obfuscated name: d(alignment, propagateMinConstraints). */
package unnamed;

public final class km {
    private km() {
    }

    public static pa1 d(Object alignment, boolean propagateMinConstraints) {
        return new UiKit.BoxPolicy(alignment, propagateMinConstraints);
    }
}
