/*
 * Stand-in for Material 3's ColorScheme under an obfuscated name, with the colour roles that are
 * read (kx.d reads a role's colour): primary, w on-surface, on-surface-variant. e0 caches the
 * default radio button colours built from this scheme. light() is the baseline light scheme.
 */
package unnamed;

public final class ix {
    /** Colour roles (ColorSchemeKeyTokens). */
    public enum Role {
        Primary, OnSurface, OnSurfaceVariant
    }

    public final long primary;
    public final long w;
    public final long onSurfaceVariant;
    public av1 e0;

    public ix(long primary, long onSurface, long onSurfaceVariant) {
        this.primary = primary;
        this.w = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
    }

    public static ix light() {
        return new ix(UiKit.color(0xFF6750A4), UiKit.color(0xFF1D1B20), UiKit.color(0xFF49454F));
    }
}
