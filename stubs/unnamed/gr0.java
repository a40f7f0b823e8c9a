/* Stand-in for Compose foundation's SelectionContainer under an obfuscated name: b composes its content in a node marked selectable. */
package unnamed;

public final class gr0 {
    private gr0() {
    }

    public static void b(Object modifier, Object content, Object composer, int changed) {
        LayoutNode node = UiKit.open(composer);
        UiKit.setModifier(node, modifier);
        node.props.put("selectable", Boolean.TRUE);
        UiKit.content2(content, composer, 0);
        UiKit.close(composer);
    }
}
