/* Stand-in for the restart lambda of the pinnable-item composable (AppUtils2.renderWithState) under an obfuscated name: composes it again with the same arguments. */
package unnamed;

public final class nm implements pn0 {
    public final Object a;
    public final int b;
    public final i21 c;
    public final pz d;
    public final int e;

    public nm(Object key, int index, i21 pinnedItems, pz content, int changed) {
        this.a = key;
        this.b = index;
        this.c = pinnedItems;
        this.d = content;
        this.e = changed;
    }

    @Override
    public Object e(Object composer, Object changed) {
        AppUtils2.renderWithState(a, b, c, d, (f10) composer, n01.A(e | 1));
        return kotlin.Unit.INSTANCE;
    }
}
