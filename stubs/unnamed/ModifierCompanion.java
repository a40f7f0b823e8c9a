/* Stand-in for the Modifier companion (the empty modifier) under another readable name: INSTANCE, instance and EMPTY are the one empty modifier. */
package unnamed;

public final class ModifierCompanion extends tb1 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;

    private ModifierCompanion() {
    }
}
