/*
 * Draws an in-call control bar and, for kind 1, forwards painter arguments to PainterViews.render.
 * For kind 0, invoke composes three nested layout nodes: a box padded by 12, a rounded clickable
 * row that leads back to the meeting, and a width-capped column with the call title and an
 * optional sharing line. The row then ends with the microphone and leave buttons. Each node is
 * opened with startReusableNode and closed with end(true), so the opens and closes must stay
 * paired and in order.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.norlatix.relaii.R;

public final class CallControls implements ComposableFunction {
    /**
     * For kind 0, viewModel, state, callName and payload hold the room view model, a value state,
     * the call name and the call payload. For kind 1 they hold two painters, a modifier and
     * display options, and micOn and startTime pass straight to the renderer.
     */
    public final int kind;
    public final Object viewModel;
    public final Object state;
    public final Object callName;
    public final boolean micOn;
    public final long startTime;
    public final Object payload;

    /**
     * Builds the kind-0 call bar; startTime reaches the screen only through DurationFormat.format
     * in the title.
     */
    public CallControls(final RoomViewModel roomViewModel, final ValueState valueState, final boolean z, final String str, final long j, final CallPayload callPayload) {
        this.kind = 0;
        this.viewModel = roomViewModel;
        this.state = valueState;
        this.micOn = z;
        this.callName = str;
        this.startTime = j;
        this.payload = callPayload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed by the constructor that was used and selects which body runs; both bodies
        // return the unit value.
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                RoomViewModel roomViewModel = (RoomViewModel) this.viewModel;
                ValueState valueState = (ValueState) this.state;
                String name = (String) this.callName;
                CallPayload callPayload = (CallPayload) this.payload;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits of the flags are exactly
                // 2, for example flags 2; flags 0, 1 or 3 make it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CallScreens.callScreenEffects(0, composer);
                    UiModifier panelModifier = DecorModifiers.padding(ComposeUtils.decorate(SizeModifiers.fillMax), 12.0f);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentCompositionLocalMap();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composer, panelModifier);
                    UiNode.INSTANCE.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    // Box, row and column each follow this pattern: a new node is created while
                    // the composer is inserting, and otherwise the existing node is reused. The
                    // measure policy, locals, key hash, initializer and modifier are then applied
                    // to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    NodeUpdater.set(composer, setLocals, boxLocals);
                    Integer keyHash = boxKeyHash;
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdater.update(composer, keyHash, setKeyHash);
                    NodeInit initializer = UiNodeSetters.initializer;
                    NodeUpdater.init(composer, initializer);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, boxModifier);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The bar gets 68 as its fourth padding value, with the other padding values
                    // left at their defaults, and later a fixed height of 46.
                    UiModifier barPadding = DecorModifiers.paddingWithDefaults(companion, 0.0f, 0.0f, 0.0f, 68.0f, 7);
                    // The layout callback that writes into valueState is made only while the slot
                    // is empty, so one instance lasts across recompositions; the pointer handler
                    // below works the same way.
                    Object sizeCallback = composer.rememberedValue();
                    ComposerSlot empty = ComposerEmpty.VALUE;
                    if (sizeCallback == empty) {
                        sizeCallback = new StateCallback(valueState, 6);
                        composer.updateRememberedValue(sizeCallback);
                    }
                    UiModifier barHeight = SizeModifiers.height(LayoutModifiers.onLayout(barPadding, (ContentSlot) sizeCallback), 46.0f);
                    CornerShape barShape = Shapes.rounded;
                    UiModifier barClip = ClipModifiers.clip(barHeight, barShape);
                    long barBackground = CallColors.panelBackground;
                    ShapeSpec rectShape = ComposeUtils.rectShape;
                    UiModifier barFill = LayoutModifiers.background(barClip, barBackground, rectShape);
                    long baseColor = ColorOps.baseColor;
                    // The 1-wide border uses the base color at 10% alpha and the same rounded
                    // shape as the clip.
                    UiModifier barBorder = DecorModifiers.border(barFill, 1.0f, ColorOps.withAlpha(0.1f, baseColor), barShape);
                    Object pointerHandler = composer.rememberedValue();
                    if (pointerHandler == empty) {
                        pointerHandler = new PointerLambda(1, valueState);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    // Because the key is the unit value, key changes never restart this pointer
                    // input handler.
                    UiModifier barPointer = PointerModifiers.pointerInput(barBorder, unit, (PointerInputEventHandler) pointerHandler);
                    SemanticRole role = new SemanticRole(0);
                    // remembered actions are rebuilt when the view model instance changes
                    boolean changed = composer.changed(roomViewModel);
                    Object backAction = composer.rememberedValue();
                    if (changed || backAction == empty) {
                        backAction = new RoomAction(roomViewModel, 0);
                        composer.updateRememberedValue(backAction);
                    }
                    // The clickable carries the label "Back to the meeting" and the remembered
                    // back action. The padding of 14 and 4 comes after it in the chain, so that
                    // padding lies inside the clickable area.
                    UiModifier rowModifier = DecorModifiers.paddingWithDefaults(ClickModifiers.clickable(barPointer, false, "Back to the meeting", role, (Action) backAction, 9), 14.0f, 0.0f, 4.0f, 0.0f, 10);
                    // Row children are spaced 8 apart.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, new HorizontalAlign(0, (byte) 0)), Alignments.rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    MathUtils.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, initializer);
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    // A circular dot of size 7 in the live color comes first in the row.
                    BoxLayout.box(LayoutModifiers.background(ClipModifiers.clip(SizeModifiers.size(companion, 7.0f), CircleShapes.CIRCLE), CallColors.liveDot, rectShape), composer, 0);
                    // The title column is capped at 170 wide.
                    UiModifier columnModifier = SizeModifiers.maxWidth(companion, 170.0f);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(CoroutineLauncher.topArrangement, Alignments.columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentCompositionLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    MathUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, initializer);
                    NodeUpdater.set(composer, setModifier, columnMaterialized);
                    // The title joins the call name, a separator and the formatted startTime into
                    // one text in the label style.
                    String title = MathUtils.join3(name, " \u00b7 ", DurationFormat.format(this.startTime));
                    ProvidableLocal typography = TypographyLocals.LOCAL;
                    TextViews.text(title, null, baseColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TypographySet) composer.consume(typography)).labelStyle,
                            composer, 384, 24960, 110586);
                    // Each branch opens and closes its own replace group with a distinct key, so
                    // the composer can tell which branch ran. When there is no sharer, or the
                    // sharer has no name, the group stays empty.
                    String sharerId = callPayload.sharingParticipantId;
                    if (sharerId == null) {
                        composer.startReplaceGroup(315317634);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(315317635);
                        String sharerName = callPayload.nameOf(sharerId);
                        if (sharerName == null) {
                            composer.startReplaceGroup(450329495);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(450329496);
                            // A name N gives "N is sharing", drawn in the caption style at 55%
                            // alpha of the base color.
                            TextViews.text(sharerName.concat(" is sharing"), null, ColorOps.withAlpha(0.55f, baseColor), 0L, null, null, null, 0L, null,
                                    null, 0L, 2, false, 1, 0, ((TypographySet) composer.consume(typography)).captionStyle, composer, 384, 24960, 110586);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    // Closes the column node; the row stays open for the buttons.
                    composer.end(true);
                    // With the mic on, the button shows the mic icon, "Mute", the base tint and a
                    // background at 12% alpha. With it off, it shows the mic-off icon, "Unmute",
                    // the muted tint and 28% alpha.
                    boolean micEnabled = this.micOn;
                    int micIcon = micEnabled ? R.drawable.ic_call_mic : R.drawable.ic_call_mic_off;
                    String micLabel = micEnabled ? "Mute" : "Unmute";
                    long micTint = micEnabled ? baseColor : CallColors.mutedIcon;
                    long micBackground = ColorOps.withAlpha(micEnabled ? 0.12f : 0.28f, baseColor);
                    boolean changed2 = composer.changed(roomViewModel);
                    Object toggleMic = composer.rememberedValue();
                    if (changed2 || toggleMic == empty) {
                        // The toggle is a bound reference to toggleCallMicrophone on the current
                        // view model.
                        toggleMic = new BoundFunctionRef(0, roomViewModel, RoomViewModel.class, "toggleCallMicrophone", "toggleCallMicrophone()V", 0, 0, 6);
                        composer.updateRememberedValue(toggleMic);
                    }
                    CallScreens.callIconButton(micIcon, micLabel, micTint, micBackground, (Action) (CallableRef) toggleMic, composer, 0);
                    // A 1 by 22 divider at 16% alpha sits between the mic and leave buttons.
                    BoxLayout.box(LayoutModifiers.background(SizeModifiers.height(SizeModifiers.width(companion, 1.0f), 22.0f), ColorOps.withAlpha(0.16f, baseColor), rectShape), composer, 6);
                    long leaveBackground = CallColors.leaveBackground;
                    boolean changed3 = composer.changed(roomViewModel);
                    Object leaveCall = composer.rememberedValue();
                    if (changed3 || leaveCall == empty) {
                        leaveCall = new BoundFunctionRef(0, roomViewModel, RoomViewModel.class, "leaveCall", "leaveCall()V", 0, 0, 7);
                        composer.updateRememberedValue(leaveCall);
                    }
                    // The leave button uses the base tint on the leave background and calls
                    // leaveCall.
                    CallScreens.callIconButton(R.drawable.ic_call_end, "Leave call", baseColor, leaveBackground, (Action) (CallableRef) leaveCall, composer, 3504);
                    // These two closes end the row and then the outer box, the two nodes still
                    // open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 1 reads the same fields as painter, modifier, display options and second
                // painter.
                ContentPainter painter = (ContentPainter) this.viewModel;
                UiModifier modifier = (UiModifier) this.state;
                DisplayOptions displayOptions = (DisplayOptions) this.callName;
                ContentPainter secondPainter = (ContentPainter) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only cast to Integer; the flags from
                // ChangedBits.updateChangedFlags are passed to render in their place.
                int flags = ChangedBits.updateChangedFlags(196615);
                PainterViews.render(painter, modifier, displayOptions, this.micOn, this.startTime, secondPainter, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Builds the kind-1 form, which only forwards these values to PainterViews.render.
     */
    public CallControls(final ContentPainter contentPainter, final UiModifier modifier, final DisplayOptions displayOptions, final boolean z, final long j, final ContentPainter contentPainter2, final int i) {
        this.kind = 1;
        this.viewModel = contentPainter;
        this.state = modifier;
        this.callName = displayOptions;
        this.micOn = z;
        this.startTime = j;
        this.payload = contentPainter2;
    }
}
