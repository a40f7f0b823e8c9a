/* Stand-in for Compose runtime helpers under a readable name: compositeKeyHash(composer), the current composite key hash folded to an int. */
package unnamed;

public final class Animator {
    private Animator() {
    }

    /** currentCompositeKeyHash: the key hash of the group being composed. */
    public static int compositeKeyHash(Object composer) {
        return ((RenderContext) composer).compositeKeyHash;
    }
}
