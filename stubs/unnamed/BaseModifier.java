/* Stand-in for the Modifier companion (the empty modifier) under a readable name. */
package unnamed;

public final class BaseModifier extends tb1 {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
