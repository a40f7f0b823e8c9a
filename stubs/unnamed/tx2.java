/*
 * Stand-in for the call's video view under an obfuscated name (an AndroidView around the media
 * engine's renderer): a(track, session, modifier, mirror, fitWhole). Nothing is drawn; the node
 * keeps the track it shows (props "video") and whether it is mirrored.
 */
package unnamed;

public final class tx2 {
    private tx2() {
    }

    public static void a(Object track, Object session, Object modifier, boolean mirror, boolean fitWhole,
            Object composer, int changed, int defaults) {
        LayoutNode node = UiKit.leaf(composer, modifier);
        node.props.put("video", track);
        node.props.put("mirror", mirror);
    }
}
