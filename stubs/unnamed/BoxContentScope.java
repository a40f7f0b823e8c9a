/* Stand-in for Compose foundation's BoxScope instance under a readable name: align places a child; nothing is placed here. */
package unnamed;

public final class BoxContentScope {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {
    }

    public UiKit.AnyModifier align(Object modifier, Object alignment) {
        return UiKit.then(modifier, new UiKit.Element("align", alignment));
    }
}
