/*
 * Offers one shared DefaultEntry built with 0, and fresh default entries.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final DefaultEntry DEFAULT = new DefaultEntry(0);

    public static final DefaultEntry createDefault() {
        return new DefaultEntry();
    }
}
