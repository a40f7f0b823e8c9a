/*
 * Stand-in for Compose foundation's hoverable modifier element under its obfuscated name: it
 * keeps the interaction source that hover events would go to. There is no pointer here, so it
 * puts nothing on the node.
 */
package unnamed;

public final class ml0 extends UiKit.Element {
    public final dd1 source;

    public ml0(dd1 source) {
        super("hoverable", source);
        this.source = source;
    }
}
