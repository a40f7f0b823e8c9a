/* Stand-in for the close command of Compose's vector path (a PathNode, ho1): back to the start of the current subpath (SVG Z). One shared instance. */
package unnamed;

public final class ClosePath extends ho1 {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
        super(3);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
