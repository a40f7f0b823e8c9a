/*
 * Adds accessibility actions to a sheet's semantics when enabled. An entry under the EXPANDED key
 * pairs expandedLabel with a DismissAction over onAction. Then, depending on the sheet's current
 * anchor, it adds either an entry that expands from the partial state or one that moves the sheet
 * to its partially expanded anchor.
 */
package unnamed;

public final class SheetSemanticsAction implements ContentSlot {

    public final boolean enabled;
    public final SheetHolder sheetState;
    public final String expandedLabel;
    public final String partialLabel;
    public final String hiddenLabel;
    public final ActionCallback onAction;
    public final CoroutineScope2 scope;

    public SheetSemanticsAction(
            boolean enabled, SheetHolder sheetState, String expandedLabel, String partialLabel, String hiddenLabel,
            ActionCallback onAction, CoroutineScope2 scope
    ) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.expandedLabel = expandedLabel;
        this.partialLabel = partialLabel;
        this.hiddenLabel = hiddenLabel;
        this.onAction = onAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object semantics) {
        SheetHolder sheetState = this.sheetState;
        RoomViewModel viewModel = sheetState.anchorState;
        LayerHost semantics2 = (LayerHost) semantics;
        // When disabled, no semantics are set.
        if (this.enabled) {
            DismissAction dismissAction = new DismissAction(1, this.onAction);
            PropertyRef[] properties = SemanticsRegistry.PROPERTIES;
            semantics2.setSemantics(SheetSemanticsKeys.EXPANDED, new SemanticsEntry(this.expandedLabel, dismissAction));
            SheetAnchor value = (SheetAnchor) viewModel.expandedState.getValue();
            CoroutineScope2 scope = this.scope;
            SheetAnchor partiallyExpanded = SheetAnchor.PartiallyExpanded;
            // At PartiallyExpanded the sheet gets an ExpandAction; otherwise the move-to-partial
            // entry is offered only if the anchors include that state, so a sheet without it gets
            // no second entry.
            if (value == partiallyExpanded) {
                ExpandAction expandAction = new ExpandAction(sheetState, scope, sheetState, 5);
                semantics2.setSemantics(SheetSemanticsKeys.PARTIALLY_EXPANDED, new SemanticsEntry(this.partialLabel, expandAction));
            } else if (viewModel.anchors().entries.containsKey(partiallyExpanded)) {
                // Kind 18 checks confirmChange before launching the animation in this scope.
                ActionThunk collapseAction = new ActionThunk(18, sheetState, scope);
                semantics2.setSemantics(SheetSemanticsKeys.HIDDEN, new SemanticsEntry(this.hiddenLabel, collapseAction));
            }
        }
        return UnitValue.INSTANCE;
    }
}
