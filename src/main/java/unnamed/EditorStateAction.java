/*
 * Runs one behaviour, picked by the mode fixed at construction, against a single EditorState.
 * Modes 0 to 4 read the state as EditorText and store the text returned by MessageViews helpers,
 * which either surround the selection with markdown delimiters or put a list marker before the
 * line. Every other mode treats the state as a flag or a nullable value: it toggles it, sets it to
 * true, false or null, or hands it to a MessageViews helper. Every branch returns
 * UnitValue.INSTANCE, so callers get no result. Because each branch casts the value, the type the
 * state holds must suit the mode.
 */
package unnamed;

// Editor action chosen by mode: inserts markdown formatting or updates the held state value.
public final class EditorStateAction implements ActionCallback {
    /**
     * Any value outside 0 to 28, negatives included, falls to the default branch, which sets the
     * state to true.
     */
    public final int mode;
    /**
     * Read and replaced on each invoke, so every action built with the same state works on one
     * shared value.
     */
    public final EditorState state;

    /**
     * The state comes first and the mode second, the reverse of the field order.
     */
    public EditorStateAction(EditorState editorState, int i) {
        this.mode = i;
        this.state = editorState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Both delimiters are "++", so the selection ends up marked as ++…++.
                this.state.setValue(MessageViews.wrapSelection((EditorText) this.state.getValue(), "++", "++", "underlined text"));
                return UnitValue.INSTANCE;
            case 1:
                this.state.setValue(MessageViews.wrapSelection((EditorText) this.state.getValue(), "`", "`", "code"));
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue(MessageViews.wrapSelection((EditorText) this.state.getValue(), "[", "](https://)", "link text"));
                return UnitValue.INSTANCE;
            case 3:
                // The numbered-list marker "1. " is prefixed; mode 4 does the same with the bullet
                // "- ".
                this.state.setValue(MessageViews.prependLine((EditorText) this.state.getValue(), "1. "));
                return UnitValue.INSTANCE;
            case 4:
                this.state.setValue(MessageViews.prependLine((EditorText) this.state.getValue(), "- "));
                return UnitValue.INSTANCE;
            case 5:
                // Inverts the flag, for example true becomes false, and the state must hold a
                // non-null Boolean or unboxing throws NullPointerException.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return UnitValue.INSTANCE;
            case 6:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 7:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 8:
                // Sets the flag through the helper rather than writing the state directly.
                MessageViews.setFlagValue(this.state, true);
                return UnitValue.INSTANCE;
            case 9:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 10:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 11:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 12:
                // Clears the value to null.
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 13:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 14:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 15:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 16:
                // Marks the state visible through the helper rather than writing the value
                // directly.
                MessageViews.setVisible(this.state, true);
                return UnitValue.INSTANCE;
            case 17:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 18:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 19:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 20:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 21:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 22:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 23:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 24:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
            case 25:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 26:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            case 27:
                // Same toggle as mode 5, with the same non-null Boolean requirement.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return UnitValue.INSTANCE;
            case 28:
                this.state.setValue(false);
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(true);
                return UnitValue.INSTANCE;
        }
    }
}
