/*
 * Stand-in for Material's CircularProgressIndicator (indeterminate) under an obfuscated name:
 * b(modifier, color, trackColor, strokeCap, gapSize, composer, changed) emits one node marked
 * "progress"; nothing is drawn.
 */
package unnamed;

public final class nt1 {
    private nt1() {
    }

    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer,
            int changed) {
        LayoutNode node = UiKit.leaf(composer, modifier);
        node.props.put("progress", Boolean.TRUE);
    }
}
