/* Stand-in for Material's CircularProgressIndicator under an obfuscated name: a(modifier, color, strokeWidth ...), an empty node marked "progress". */
package unnamed;

public final class sv1 {
    private sv1() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed, int defaults) {
        UiKit.leaf(composer, modifier).props.put("progress", Boolean.TRUE);
    }
}
