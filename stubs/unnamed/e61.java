/*
 * Stand-in for LocalNavigationEventDispatcherOwner under its obfuscated name: a, the composition
 * local of the bf1 that back handlers register with; none unless provided.
 */
package unnamed;

public final class e61 {
    private e61() {
    }

    public static final UiKit.Local a = new UiKit.Local("LocalNavigationEventDispatcherOwner", null);
}
