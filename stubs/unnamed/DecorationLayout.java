/*
 * Stand-in for Material 3's TextFieldDefaults.DecorationBox under a readable name: the container,
 * label, placeholder, supporting text and the inner text field of a field, composed inside one
 * node. The placeholder shows only while the shown text (the value through the visual
 * transformation) is empty. The node keeps the label text (the placeholder's when there is no
 * label), props "placeholder" / "supporting", and whether it is enabled; nothing is measured.
 */
package unnamed;

public final class DecorationLayout {
    private DecorationLayout() {
    }

    private static final int CONTAINER_KEY = 0x434f4e54;
    private static final int LABEL_KEY = 0x4c41424c;
    private static final int PLACEHOLDER_KEY = 0x504c4348;
    private static final int SUPPORTING_KEY = 0x53555050;
    private static final int FIELD_KEY = 0x4649454c;

    public static void render(String value, ContentSlot innerTextField, MotionState visualTransformation,
            ContentPainter label, ContentSlot placeholder, ContentSlot supportingText, boolean singleLine,
            boolean enabled, ComposeRemember interactionSource, PaddingSpec contentPadding, Palette colors,
            ContentPainter container, f10 composer, int changed, int changed1) {
        String shown = visualTransformation.parseMarkdown(new StyledText(value)).a.text;
        LayoutNode node = UiKit.open(composer);
        node.props.put("decorationBox", Boolean.TRUE);
        node.props.put("padding", contentPadding);
        node.enabled = enabled;
        if (singleLine) {
            node.props.put("singleLine", Boolean.TRUE);
        }
        slot(composer, node, CONTAINER_KEY, container);
        String labelText = slot(composer, node, LABEL_KEY, label);
        String placeholderText = slot(composer, node, PLACEHOLDER_KEY, shown.isEmpty() ? placeholder : null);
        slot(composer, node, FIELD_KEY, innerTextField);
        String supporting = slot(composer, node, SUPPORTING_KEY, supportingText);
        node.label = labelText != null ? labelText : placeholderText;
        if (placeholderText != null) {
            node.props.put("placeholder", placeholderText);
        }
        if (supporting != null) {
            node.props.put("supporting", supporting);
        }
        UiKit.close(composer);
    }

    /** Composes fn in its own group inside node; the text it emitted, or null. */
    private static String slot(f10 composer, LayoutNode node, int key, Object fn) {
        composer.startGroup(key);
        String text = null;
        if (fn != null) {
            int before = node.children.size();
            UiKit.content2(fn, composer, 0);
            StringBuilder sb = new StringBuilder();
            for (int i = before; i < node.children.size(); i++) {
                String t = node.children.get(i).allText();
                if (!t.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " ").append(t);
                }
            }
            text = sb.length() == 0 ? null : sb.toString();
        }
        composer.endCurrentGroup();
        return text;
    }
}
