package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stored appearance: System follows the device's night mode, Light and Dark are fixed.
 * MainActivity matches the preference value against each key in Appearance.all and falls back
 * to System when nothing matches (no value stored yet, or an unknown one).
 */
public final class Appearance extends AppearanceSetting {
    public static final Appearance System = new Appearance("system", "System", 0);
    public static final Appearance Light = new Appearance("light", "Light", 1);
    public static final Appearance Dark = new Appearance("dark", "Dark", 2);

    /** Every choice, in the order the settings panel lists them. */
    public static final List all = Collections.unmodifiableList(Arrays.asList(System, Light, Dark));

    private Appearance(String key, String label, int ordinal) {
        super(key, label, ordinal);
    }

    @Override
    public boolean resolveDark(boolean systemDark) {
        if (this == Light) {
            return false;
        }
        if (this == Dark) {
            return true;
        }
        return systemDark;
    }

    /** The choice stored under key, or System for null or an unknown key. */
    public static Appearance fromKey(String key) {
        for (Object candidate : all) {
            Appearance appearance = (Appearance) candidate;
            if (appearance.key.equals(key)) {
                return appearance;
            }
        }
        return System;
    }
}
