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
        UiKit.slotText(composer, node, CONTAINER_KEY, container);
        String labelText = UiKit.slotText(composer, node, UiKit.LABEL_KEY, label);
        String placeholderText = UiKit.slotText(composer, node, UiKit.PLACEHOLDER_KEY, shown.isEmpty() ? placeholder : null);
        UiKit.slotText(composer, node, FIELD_KEY, innerTextField);
        String supporting = UiKit.slotText(composer, node, UiKit.SUPPORTING_KEY, supportingText);
        node.label = labelText != null ? labelText : placeholderText;
        if (placeholderText != null) {
            node.props.put("placeholder", placeholderText);
        }
        if (supporting != null) {
            node.props.put("supporting", supporting);
        }
        UiKit.close(composer);
    }
}
