/*
 * A one-argument lambda with two behaviours picked by mode, which each constructor fixes. Mode 0
 * handles a tap point on a text field, either cancelling a job or calling a click callback, then
 * moving the cursor or forwarding to a scroll callback. Mode 1 sets scale, alpha and transform
 * origin on a graphics layer. The four Object fields hold different types in each mode and are
 * cast back inside invoke.
 */
package unnamed;

public final class TextFieldLambda implements ContentSlot {
    public final boolean expanded;
    public final int mode;
    /**
     * Holds the OffsetMapper in mode 0 and the value read as alpha in mode 1.
     */
    public final Object scaleState;
    /**
     * Holds the z31 text field state in mode 0 and the BooleanState in mode 1.
     */
    public final Object state;
    /**
     * Holds the ClickCallback in mode 0 and the EditorState that supplies the transform origin in
     * mode 1.
     */
    public final Object callbacks;
    /**
     * Holds the ScrollCallback in mode 0 and the value read as scale in mode 1.
     */
    public final Object alphaState;

    public TextFieldLambda(z31 textFieldState, ClickCallback clickCallback, boolean expanded, ScrollCallback scrollCallback, OffsetMapper offsetMapper) {
        this.mode = 0;
        this.state = textFieldState;
        this.callbacks = clickCallback;
        this.expanded = expanded;
        this.alphaState = scrollCallback;
        this.scaleState = offsetMapper;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        UnitValue unitValue = UnitValue.unit;
        Object scaleState = this.scaleState;
        Object alphaState = this.alphaState;
        Object callbacks = this.callbacks;
        Object state = this.state;
        boolean expanded = this.expanded;
        switch (mode) {
            case 0: {
                z31 textFieldState = (z31) state;
                ClickCallback clickCallback = (ClickCallback) callbacks;
                ScrollCallback scrollCallback = (ScrollCallback) alphaState;
                OffsetMapper offsetMapper = (OffsetMapper) scaleState;
                xh1 point = (xh1) object;
                // A tap on a focused field cancels its pending job, if there is one; a tap on an
                // unfocused field goes to the click callback instead.
                if (textFieldState.isFocused()) {
                    gh2 job = textFieldState.job;
                    if (job != null) {
                        ((b90) job).cancel();
                    }
                } else {
                    ClickCallback.handle(clickCallback);
                }
                // Focus is read again after the step above, and positioning happens only when the
                // field is focused and expanded is true.
                if (textFieldState.isFocused() && expanded) {
                    // Outside Selection mode the tap places the cursor; in Selection mode the
                    // point goes to the scroll callback.
                    if (textFieldState.selectionMode() != TextSelectionMode.Selection) {
                        sp2 textLayout = textFieldState.textLayout();
                        if (textLayout != null) {
                            long position = point.position;
                            TextFieldView view = textFieldState.view;
                            EventChannel eventChannel = textFieldState.eventChannel;
                            // The layout offset refers to the transformed text, so it is mapped
                            // back to the original. For example, an offset of 7 that maps to 5
                            // gives the collapsed range (5, 5).
                            int offset = offsetMapper.transformedToOriginal(textLayout.getOffsetForPosition(position, true));
                            // Collapse the selection to the tapped offset.
                            eventChannel.publish(EditorText.copy$default((EditorText) view.value, null, AppUtils2.packIntPair(offset, offset), 5));
                            // Cursor mode is set only when the text is non-empty.
                            if (textFieldState.editorState.text.content.length() > 0) {
                                textFieldState.selectionModeState.setValue(TextSelectionMode.Cursor);
                            }
                        }
                    } else {
                        scrollCallback.onScroll(point);
                    }
                }
                return unitValue;
            }
            default: {
                MutableValue expandedState = ((BooleanState) state).expanded;
                StateValue originState = (EditorState) callbacks;
                StateValue scaleValue = (StateValue) alphaState;
                StateValue alphaValue = (StateValue) scaleState;
                r52 layerScope = (r52) object;
                float scaleY = 0.8f;
                float alpha = 1.0f;
                // When expanded is false, scale and alpha come straight from the animated values.
                // When it is true, they snap by expandedState: scale becomes 1 or 0.8 and alpha
                // becomes 1 or 0.
                layerScope.setScaleX(!expanded ? ((Number) scaleValue.getValue()).floatValue()
                        : ((Boolean) expandedState.getValue()).booleanValue() ? 1.0f : 0.8f);
                if (!expanded) {
                    scaleY = ((Number) scaleValue.getValue()).floatValue();
                } else if ((Boolean) expandedState.getValue()) {
                    scaleY = 1.0f;
                }
                layerScope.setScaleY(scaleY);
                if (!expanded) {
                    alpha = ((Number) alphaValue.getValue()).floatValue();
                } else if (!(Boolean) expandedState.getValue()) {
                    alpha = 0.0f;
                }
                layerScope.setAlpha(alpha);
                // The transform origin always comes from the packed form of the EditorState value.
                layerScope.setTransformOrigin(((TransformOriginValue) originState.getValue()).packedValue);
                return unitValue;
            }
        }
    }

    public TextFieldLambda(boolean expanded, BooleanState booleanState, EditorState editorState, FloatStateValue floatStateValue, FloatStateValue floatStateValue2) {
        this.mode = 1;
        this.expanded = expanded;
        this.state = booleanState;
        this.callbacks = editorState;
        this.alphaState = floatStateValue;
        this.scaleState = floatStateValue2;
    }
}
