/* Stand-in for the Modifier companion (the empty modifier) under a readable name. */
package unnamed;

public final class EmptyModifier extends tb1 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
