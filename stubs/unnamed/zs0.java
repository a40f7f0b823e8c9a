/* Stand-in for Material's Icon(painter, contentDescription-less, modifier, tint) under an obfuscated name: an empty node marked with its painter. */
package unnamed;

public final class zs0 {
    private zs0() {
    }

    public static void a(Object painter, Object modifier, long tint, Object composer, int changed) {
        UiKit.leaf(composer, modifier).props.put("icon", painter);
    }
}
