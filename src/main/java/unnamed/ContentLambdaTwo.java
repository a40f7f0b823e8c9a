/*
 * Lets the composer replay one text field decoration: when that scope is invalidated, e hands
 * every stored argument back to Controller.renderLabel on the stored controller, with the composer
 * it receives. The stored change mask is replayed, not the one passed to e.
 */
package unnamed;

/**
 * Restart block of Controller.renderLabel: holds every argument, so a later recomposition runs the
 * text field decoration again as it was called (changed gets bit 0, as a restart does).
 */
public final class ContentLambdaTwo implements pn0 {
    /**
     * The object whose renderLabel is called again on each replay.
     */
    public final Controller controller;
    public final String text;
    public final ContentSlot innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final MotionState transformation;
    public final ComposeRemember interactionSource;
    public final ContentSlot label;
    public final ContentSlot placeholder;
    public final ContentSlot supportingText;
    public final Palette colors;
    public final PaddingSpec contentPadding;
    public final ContentPainter container;
    /**
     * The change mask of the original call; e sets bit 0 before passing it through
     * ChangedBits.updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 stays 7.
     */
    public final int changed;

    public ContentLambdaTwo(Controller controller, String text, ContentSlot innerTextField, boolean enabled,
            boolean singleLine, MotionState transformation, ComposeRemember interactionSource, ContentSlot label,
            ContentSlot placeholder, ContentSlot supportingText, Palette colors, PaddingSpec contentPadding,
            ContentPainter container, int changed) {
        this.controller = controller;
        this.text = text;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        controller.renderLabel(text, innerTextField, enabled, singleLine, transformation, interactionSource, label,
                placeholder, supportingText, colors, contentPadding, container, (f10) composer,
                ChangedBits.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
