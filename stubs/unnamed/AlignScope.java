/* Stand-in for Compose foundation's BoxScope under a readable name: align places a child; nothing is placed here. */
package unnamed;

public final class AlignScope {
    public static final AlignScope INSTANCE = new AlignScope();

    private AlignScope() {
    }

    public UiKit.AnyModifier align(Object modifier, Object alignment) {
        return UiKit.then(modifier, new UiKit.Element("align", alignment));
    }
}
