/* Stand-in for Compose foundation's fillMaxSize(fraction) under a readable name: size(modifier, fraction, defaults), fraction 1 when not given. */
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static UiKit.AnyModifier size(Object modifier, float fraction, int defaults) {
        return UiKit.then(modifier, new UiKit.Element("fillMaxSize", UiKit.given(defaults, 1) ? fraction : 1.0F));
    }
}
