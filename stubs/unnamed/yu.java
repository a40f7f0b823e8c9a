/* Stand-in for the restart lambda of the radio button composable (AppUtils2.renderSurfaceCard) under an obfuscated name: composes it again with the same arguments. */
package unnamed;

public final class yu implements pn0 {
    public final boolean a;
    public final an0 b;
    public final wb1 c;
    public final boolean d;
    public final av1 e;
    public final int f;
    public final int g;

    public yu(boolean selected, an0 onClick, wb1 modifier, boolean enabled, av1 colors, int changed, int defaults) {
        this.a = selected;
        this.b = onClick;
        this.c = modifier;
        this.d = enabled;
        this.e = colors;
        this.f = changed;
        this.g = defaults;
    }

    @Override
    public Object e(Object composer, Object changed) {
        AppUtils2.renderSurfaceCard(a, b, c, d, e, (f10) composer, n01.A(f | 1));
        return kotlin.Unit.INSTANCE;
    }
}
