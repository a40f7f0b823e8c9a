/*
 * Stand-in for the traverse key of Compose foundation's text context menu data providers under an
 * obfuscated name: a is the key. A modifier node that contributes to a text context menu is a
 * traversable node (at2) with this key that implements Provider.
 */
package unnamed;

public final class an2 {
    private an2() {
    }

    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "TextContextMenuDataTraverseKey";
        }
    };

    /** Adds its components through addComponent and its filters through addFilter. */
    public interface Provider {
        void a(ln0 addComponent, ln0 addFilter);
    }
}
