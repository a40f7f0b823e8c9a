/*
 * Composable body for the incoming-call screen, with one class covering several steps chosen by
 * mode. Mode 1 wraps a mode-2 instance in a remembered lambda and runs it. Mode 2 draws the view
 * host and then the incoming call screen. Mode 0 emits a full-size box node with the call content
 * centred inside it. Any other mode, including the 3 set by the three-argument constructor, calls
 * the incoming call screen directly. invoke receives the composer and the changed bits as its two
 * arguments, and every mode returns the unit value.
 */
package unnamed;

public final class DrawStepLambda implements ComposableFunction {
    public final int mode;
    public final RoomViewModel viewModel;
    public final CallPayload payload;

    // This constructor always selects mode 3
    public DrawStepLambda(RoomViewModel viewModel, CallPayload payload, int changed) {
        this.mode = 3;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CallPayload callPayload = this.payload;
        RoomViewModel roomViewModel = this.viewModel;
        ComposeContext composer = (ComposeContext) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Bit 0 of the changed flags, and whether the low two bits equal 2, decide whether
                // to render; when they say no, the composer skips the whole group.
                if (composer.shouldRender(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    UiModifier modifier = ComposeUtils.applyFill(ChatModifiers.ROOT);
                    Placement alignment = AlignmentFactory.boxPolicy(Alignments.TOP_LEFT, false);
                    // The hash, the current locals and the materialized modifier are read before
                    // startNode so they can be written onto the new or reused node below.
                    int hash = Long.hashCode(composer.groupHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materializedModifier = CallUiUtils.wrapWithScopeGroup(composer, modifier);
                    ComposeDefaults.COMPANION.getClass();
                    NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                    composer.startNode();
                    // While inserting, a node is made from the factory; otherwise the node already
                    // at this position is reused, and the setters that follow update it in either
                    // case.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, ComposeKeys.SET_MEASURE_POLICY, alignment);
                    ComposeWriter.set(composer, ComposeKeys.SET_LOCALS, locals);
                    ComposeWriter.setHash(composer, hash, ComposeKeys.SET_HASH);
                    ComposeWriter.applyInit(composer, ComposeKeys.SET_INIT);
                    ComposeWriter.set(composer, ComposeKeys.SET_MODIFIER, materializedModifier);
                    BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                    AlignmentValue center = Alignments.CENTER;
                    // The box scope aligns the call content to the centre of the box.
                    CallScreens.IncomingCallContent(roomViewModel, callPayload, boxScope.align(ModifierCompanion.INSTANCE, center), composer, 0);
                    // Closes the node opened by startNode above, so these two calls must stay
                    // paired.
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 1:
                if (composer.shouldRender(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // Mode 1 builds a mode-2 instance through the byte constructor, remembers it
                    // under a fixed key and runs it with changed value 6.
                    ComposeRunner.run(ComposeLambdaKt.rememberLambda(941137999, new DrawStepLambda(roomViewModel, callPayload, 2, (byte) 0), composer), composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 2:
                if (composer.shouldRender(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    CallScreens.ViewHost(0, composer);
                    CallScreens.IncomingCallScreen(roomViewModel, callPayload, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                // Unlike the other modes, this one does no render check and passes
                // ChangedBits.mask(1) as the changed flags.
                CallScreens.IncomingCallScreen(roomViewModel, callPayload, composer, ChangedBits.mask(1));
                return unit;
        }
    }

    /**
     * Lets any mode be chosen; the byte parameter only separates this signature from the
     * three-argument constructor.
     */
    public DrawStepLambda(RoomViewModel viewModel, CallPayload payload, int mode, byte marker) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.payload = payload;
    }
}
