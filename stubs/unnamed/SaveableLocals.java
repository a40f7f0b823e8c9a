/* Stand-in for Compose's LocalSaveableStateRegistry; without a provider it reads the process's root registry. */
package unnamed;

public final class SaveableLocals {
    public static final au1 registry = new au1(() -> StateRegistry.ROOT);

    private SaveableLocals() {
    }
}
