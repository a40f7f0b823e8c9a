/*
 * Holds a default size token and a default padding built from 12, 0, 12, 0.
 */
package unnamed;

public abstract class DefaultDimens {

    public static final float DefaultSize = SizeTokens.DEFAULT_SIZE;

    public static final SingletonLambda DefaultPadding;

    static {
        DefaultPadding = new SingletonLambda(12.0F, 0.0F, 12.0F, 0.0F);
    }
}
