package unnamed;

/**
 * The appearance choice: follow the device (System), or always Light or Dark. The settings panel
 * reads it as ThemeOption, the account settings as AppearanceSetting and the start as
 * Appearance; the three names are one type, and the only instances are the Appearance constants,
 * so a value read under one name casts to the others.
 */
public abstract class ThemeOption {
    /** Stored under "appearance" in the "relaii.account" preferences. */
    public final String key;
    /** Text shown for the choice in the settings panel. */
    public final String label;
    /** Position in Appearance.all. */
    public final int ordinal;

    ThemeOption(String key, String label, int ordinal) {
        this.key = key;
        this.label = label;
        this.ordinal = ordinal;
    }

    /**
     * Whether the app draws dark. System follows systemDark (the device's night mode); Light and
     * Dark ignore it.
     */
    public abstract boolean resolveDark(boolean systemDark);

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return label;
    }
}
