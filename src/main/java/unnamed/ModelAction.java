/*
 * The menu's "Refresh" item (kind 3): closes the menu and asks the Space again for the rooms and
 * the channels it offers.
 */
package unnamed;

public final class ModelAction implements Action {
    public final ChannelsViewModel viewModel;
    public final EditorState expanded;
    public final int kind;

    public ModelAction(ChannelsViewModel viewModel, EditorState expanded, int kind) {
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        viewModel.refreshChannels();
        return UnitValue.INSTANCE;
    }
}
