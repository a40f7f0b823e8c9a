/*
 * Stand-in for Compose foundation's Box helpers under an obfuscated name: a is Box(modifier) with
 * no content (an empty node carrying the modifier), d the Box measure policy for an alignment.
 */
package unnamed;

public final class jm {
    private jm() {
    }

    /** Box(modifier): an empty node. */
    public static void a(Object modifier, Object composer, int changed) {
        UiKit.leaf(composer, modifier);
    }

    /** The measure policy of a Box with contentAlignment (and whether min constraints propagate). */
    public static e91 d(Object contentAlignment, boolean propagateMinConstraints) {
        return new e91(contentAlignment, propagateMinConstraints);
    }
}
