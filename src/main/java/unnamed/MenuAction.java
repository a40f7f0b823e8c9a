/*
 * A menu item's action: closes the menu (its expanded state goes false), then runs the action the
 * menu was given for that item. Kinds 1, 2 and 3 are the first, third and fourth items.
 */
package unnamed;

public final class MenuAction implements Action {
    public final Action action;
    public final EditorState expanded;
    public final int kind;

    public MenuAction(Action action, EditorState expanded, int kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        action.invoke();
        return UnitValue.INSTANCE;
    }
}
