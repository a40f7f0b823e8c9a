package unnamed;

/**
 * The appearance choice as the account settings name it; the same type as Appearance and
 * ThemeOption (see ThemeOption). Its only instances are the Appearance constants.
 */
public abstract class AppearanceSetting extends ThemeOption {
    AppearanceSetting(String key, String label, int ordinal) {
        super(key, label, ordinal);
    }
}
