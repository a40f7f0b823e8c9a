/*
 * Stand-in for LocalOnBackPressedDispatcherOwner under its obfuscated name: a, the composition
 * local of the ui1 that back handlers register with; none unless provided.
 */
package unnamed;

public final class f61 {
    private f61() {
    }

    public static final UiKit.Local a = new UiKit.Local("LocalOnBackPressedDispatcherOwner", null);
}
