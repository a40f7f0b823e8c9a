/*
 * Stand-in for Material 3's filled text field colour tokens under a readable name: the scheme role
 * each part of a field takes (input text on-surface, caret and focused indicator and label primary,
 * error parts error, the rest on-surface-variant).
 */
package unnamed;

/**
 * Holds only the colour roles. In Material 3 a disabled text field part is also drawn at reduced
 * alpha, 0.38, from separate opacity tokens. This stub has no such tokens, so its disabled roles
 * alone give a fully opaque colour.
 */
public final class FieldColorTokens {
    private FieldColorTokens() {
    }

    public static final ThemeColors.Role FOCUS_INPUT_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role INPUT_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role DISABLED_INPUT_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role ERROR_INPUT_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role CARET_COLOR = ThemeColors.Role.Primary;
    public static final ThemeColors.Role ERROR_CARET_COLOR = ThemeColors.Role.Error;
    public static final ThemeColors.Role FOCUS_INDICATOR_COLOR = ThemeColors.Role.Primary;
    public static final ThemeColors.Role INDICATOR_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role DISABLED_INDICATOR_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role ERROR_INDICATOR_COLOR = ThemeColors.Role.Error;
    public static final ThemeColors.Role FOCUS_LEADING_ICON_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role LEADING_ICON_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role DISABLED_LEADING_ICON_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role ERROR_LEADING_ICON_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role FOCUS_TRAILING_ICON_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role TRAILING_ICON_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role DISABLED_TRAILING_ICON_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role ERROR_TRAILING_ICON_COLOR = ThemeColors.Role.Error;
    public static final ThemeColors.Role FOCUS_LABEL_COLOR = ThemeColors.Role.Primary;
    public static final ThemeColors.Role LABEL_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role DISABLED_LABEL_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role ERROR_LABEL_COLOR = ThemeColors.Role.Error;
    public static final ThemeColors.Role PLACEHOLDER_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role FOCUS_SUPPORTING_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role SUPPORTING_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role DISABLED_SUPPORTING_COLOR = ThemeColors.Role.OnSurface;
    public static final ThemeColors.Role ERROR_SUPPORTING_COLOR = ThemeColors.Role.Error;
    public static final ThemeColors.Role PREFIX_COLOR = ThemeColors.Role.OnSurfaceVariant;
    public static final ThemeColors.Role SUFFIX_COLOR = ThemeColors.Role.OnSurfaceVariant;
}
