/*
 * Stand-in for Material 3 helpers merged under one obfuscated name: a is LocalColorScheme (the
 * baseline light scheme when none is provided), a(...) the remembered column measure policy, d
 * the colour of a colour role in a scheme.
 */
package unnamed;

public final class kx {
    private kx() {
    }

    /** The scheme read when none is provided (one object, so what it caches is kept). */
    private static final ix DEFAULT_SCHEME = ix.light();

    public static final UiKit.Local a = new UiKit.Local("LocalColorScheme", () -> DEFAULT_SCHEME);

    public static lx a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new lx(verticalArrangement, horizontalAlignment);
    }

    public static long d(ix scheme, ix.Role role) {
        switch (role) {
            case Primary:
                return scheme.primary;
            case OnSurface:
                return scheme.w;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            default:
                throw new IllegalArgumentException("Unknown colour role " + role);
        }
    }
}
