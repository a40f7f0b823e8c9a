/* Stand-in for Compose foundation's TextContextMenuComponent (an item or separator of a text context menu) under an obfuscated name: a is its key. */
package unnamed;

public class xm2 {
    public final Object a;

    public xm2(Object key) {
        this.a = key;
    }

    @Override
    public String toString() {
        return "TextContextMenuComponent(key=" + a + ")";
    }
}
