package unnamed;

/** One of two menu items: flips its toggle and closes the menu (state false). */
public final class ItemAction implements ActionCallback {
    public final ToggleState toggle;
    public final EditorState menuState;
    public final int kind;

    public ItemAction(ToggleState toggle, EditorState menuState, int kind) {
        this.toggle = toggle;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        toggle.toggle();
        menuState.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
