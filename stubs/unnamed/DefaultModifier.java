/* Stand-in for the Modifier companion (the empty modifier) under a readable name: INSTANCE is tb1.a. */
package unnamed;

public final class DefaultModifier {
    private DefaultModifier() {
    }

    public static final tb1 INSTANCE = tb1.a;
}
