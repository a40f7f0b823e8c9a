/*
 * Packs ten unrelated callbacks into one class. kindId picks a branch of invoke, and that branch
 * casts the captured first and second values and the three call arguments to the types it expects.
 * Kinds 0 to 7 emit UI through the Composer they receive, each guarded by the composer's change
 * flags so that an unchanged call can skip to the end of its group. Kind 8 and the default branch
 * build and return a UiModifier, kind 9 sets a typeface span on a Spannable, and every other
 * branch returns Unit. A captured value of the wrong type fails with a ClassCastException when
 * invoke runs, not at construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.norlatix.relaii.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Scheduler {
    /**
     * Any value other than 0 to 9 runs the default pointer-input branch.
     */
    public final int kindId;
    /**
     * The types of the captured values depend on kindId and are checked only by the casts inside
     * invoke.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(int kindId, Object first, Object second) {
        this.kindId = kindId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kindId;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // EMPTY is what rememberedValue yields for a slot that has not been filled yet; every
        // remember step below compares against it before building its value.
        SlotMarker empty = SlotValues.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CallListener callListener = (CallListener) this.first;
                CallController callController = (CallController) this.second;
                UiModifier iconModifier = (UiModifier) arg0;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // getClass throws on a null modifier before any UI is emitted.
                iconModifier.getClass();
                // Bits 1 and 2 of the flags describe the modifier argument. When both are clear,
                // the composer is asked and 4 (changed) or 2 (unchanged) is ORed in, so flags 0
                // with a changed modifier become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(iconModifier) ? 4 : 2;
                }
                // The second argument is false only when the flags masked with 19 equal 18, as
                // with flags 18; flags 2 or 4 give true. When shouldExecute declines,
                // skipToGroupEnd keeps what the group emitted before.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Icon, label, tint and background all follow the mic state. Enabled gives the
                    // mic icon, the label Mute, the foreground tint and a 0.12 alpha background.
                    // Disabled gives the off icon, Unmute, the muted tint and 0.28 alpha.
                    int icon = callListener.isMicEnabled() ? R.drawable.ic_call_mic : R.drawable.ic_call_mic_off;
                    String str = "Mute";
                    if (!callListener.isMicEnabled()) {
                        str = "Unmute";
                    }
                    long iconTint = AccentColors.MUTED;
                    if (callListener.isMicEnabled()) {
                        iconTint = Palette.FOREGROUND;
                    }
                    long foreground = Palette.FOREGROUND;
                    float alpha = 0.28f;
                    if (callListener.isMicEnabled()) {
                        alpha = 0.12f;
                    }
                    long background = Palette.withAlpha(alpha, foreground);
                    // The method reference to toggleCallMicrophone is rebuilt only when a
                    // different controller instance arrives, so the button gets the same callback
                    // object across recompositions.
                    boolean changed = composer.changedInstance(callController);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        MethodReference reference = new MethodReference(0, callController, CallController.class, "toggleCallMicrophone", "toggleCallMicrophone()V", 0, 0, 4);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // Shifting the flags left by 6 and masking with 896 moves the modifier's
                    // change bits into the slot of controlButton's third parameter; flags 4 become
                    // 256.
                    CallScreensKt.controlButton(icon, str, iconModifier, null, iconTint, background, false, (ClickCallback) ((CallableReference) remembered), composer, (intValue << 6) & 896, 72);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Function1 content = (Function1) this.first;
                ScopeContent scopeContent = (ScopeContent) this.second;
                LayoutScope layoutScope = (LayoutScope) arg0;
                Composer composer2 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The ItemScope is created once and kept in the slot table. Its items are
                    // cleared on each pass before content refills them and render reads them, so
                    // entries from an earlier composition never pile up.
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new ItemScope();
                        composer2.updateRememberedValue(remembered2);
                    }
                    ItemScope itemScope = (ItemScope) remembered2;
                    itemScope.items.clear();
                    content.invoke(itemScope);
                    itemScope.render(scopeContent, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ComposableBlock roomsBlock = (ComposableBlock) this.first;
                ComposableBlock directsBlock = (ComposableBlock) this.second;
                BoxConstraintsScope constraints = (BoxConstraintsScope) arg0;
                Composer composer3 = (Composer) arg1;
                int intValue3 = (Integer) arg2;
                Integer columnFlags = 54;
                Integer rowFlags = 48;
                constraints.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(constraints) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // At a max width of 700 or more, the rooms and directs blocks sit side by side
                    // in a row, each given fraction 1.0 of the row's base modifier. Below that,
                    // for example at 600, they stack in a column with the same 24 spacing.
                    if (Dimensions.compare(constraints.maxWidth(), 700.0f) >= 0) {
                        // The two branches use different replace-group keys, so crossing the 700
                        // threshold makes the composer replace the layout instead of reusing it
                        // with the other policy.
                        composer3.startReplaceGroup(-1270228828);
                        UiModifier rowModifier = ObjectUtils.fillModifier();
                        SpacingAlignment alignment = new SpacingAlignment(0, (byte) 0);
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new Spacing(24.0f, alignment), Alignments.ROW_DEFAULT, composer3, 6);
                        int keyHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalMap locals = composer3.currentLocals();
                        UiModifier materialized = UiHelpers.materializeModifier(composer3, rowModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeCreator constructor = NodeSetters.CONSTRUCTOR;
                        // A reusable node is started, created when inserting or reused otherwise,
                        // and then given its measure policy, locals and composite key hash before
                        // INIT runs and the modifier is set; kinds 2 and 3 repeat this sequence.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(composer3, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer3, NodeSetters.SET_LOCALS, locals);
                        NodeUpdater.setHash(composer3, keyHash, NodeSetters.SET_COMPOSITE_KEY);
                        NodeUpdater.apply(composer3, NodeSetters.INIT);
                        NodeUpdater.set(composer3, NodeSetters.SET_MODIFIER, materialized);
                        roomsBlock.invoke(Animator.tag(SizeModifiers.fillFraction(RowContentScope.baseModifier(), 1.0f), "overview.rooms"), composer3, rowFlags);
                        directsBlock.invoke(Animator.tag(SizeModifiers.fillFraction(RowContentScope.baseModifier(), 1.0f), "overview.directs"), composer3, rowFlags);
                        // end(true) closes the node opened by startReusableNode and end(false)
                        // closes the replace group, the reverse of their opening order.
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1270219253);
                        SpacingAlignment alignment = new SpacingAlignment(0, (byte) 0);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(24.0f, alignment), Alignments.COLUMN_DEFAULT, composer3, 6);
                        int keyHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalMap locals = composer3.currentLocals();
                        // Unlike the row, the column is built on the empty modifier rather than
                        // fillModifier, and its children get tagged empty modifiers.
                        UiModifier materialized = UiHelpers.materializeModifier(composer3, emptyModifier);
                        NodeFactory.COMPANION.getClass();
                        NodeCreator constructor = NodeSetters.CONSTRUCTOR;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(composer3, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer3, NodeSetters.SET_LOCALS, locals);
                        NodeUpdater.setHash(composer3, keyHash, NodeSetters.SET_COMPOSITE_KEY);
                        NodeUpdater.apply(composer3, NodeSetters.INIT);
                        NodeUpdater.set(composer3, NodeSetters.SET_MODIFIER, materialized);
                        roomsBlock.invoke(Animator.tag(emptyModifier, "overview.rooms"), composer3, columnFlags);
                        directsBlock.invoke(Animator.tag(emptyModifier, "overview.directs"), composer3, columnFlags);
                        composer3.end(true);
                        composer3.end(false);
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Theme theme = (Theme) this.first;
                MutableState selectedFilter = (MutableState) this.second;
                ContentScope contentScope = (ContentScope) arg0;
                Composer composer4 = (Composer) arg1;
                int intValue4 = (Integer) arg2;
                contentScope.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // One chip per filter option is laid out in a row spaced by 8, all inside the
                    // replace group opened below.
                    SpacingAlignment alignment = new SpacingAlignment(0, (byte) 0);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new Spacing(8.0f, alignment), Alignments.ROW_DEFAULT, composer4, 6);
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap locals = composer4.currentLocals();
                    UiModifier materialized = UiHelpers.materializeModifier(composer4, emptyModifier);
                    NodeFactory.COMPANION.getClass();
                    NodeCreator constructor = NodeSetters.CONSTRUCTOR;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer4, NodeSetters.SET_LOCALS, locals);
                    NodeUpdater.setHash(composer4, keyHash, NodeSetters.SET_COMPOSITE_KEY);
                    NodeUpdater.apply(composer4, NodeSetters.INIT);
                    NodeUpdater.set(composer4, NodeSetters.SET_MODIFIER, materialized);
                    composer4.startReplaceGroup(-2036986369);
                    // The three options are rebuilt on each pass as (key, label) pairs; the key is
                    // compared with the selected filter state and the label is shown on the chip.
                    for (JsonField option : (List<JsonField>) CallConstants.listOf(new JsonField[]{new JsonField("all", "All unread"), new JsonField("mentions", "Mentions"), new JsonField("threads", "My threads")})) {
                        String key = (String) option.first;
                        String label = (String) option.second;
                        // Because the keys are distinct, at most one chip is selected, and a state
                        // value matching no key leaves every chip unselected.
                        boolean selected = ObjectUtils.areEqual((String) selectedFilter.getValue(), key);
                        boolean keyChanged = composer4.changed(key);
                        Object remembered3 = composer4.rememberedValue();
                        // The click callback is rebuilt only when the key changes and captures the
                        // key together with the filter state.
                        if (keyChanged || remembered3 == empty) {
                            remembered3 = new SelectFilterClick(key, selectedFilter, 0);
                            composer4.updateRememberedValue(remembered3);
                        }
                        ClickCallback onClick = (ClickCallback) remembered3;
                        ComposableBlock labelBlock = ComposableLambdas.remember(-100209217, new LabelContent(label, selected), composer4);
                        ComposableBlock iconBlock;
                        // Both branches open and close a replace group with their own key, even
                        // the one that builds nothing. Selecting or deselecting a chip therefore
                        // swaps one group rather than shifting the slots of the calls after it.
                        if (selected) {
                            composer4.startReplaceGroup(202444057);
                            iconBlock = ComposableLambdas.remember(-1726620963, new SelectedIcon(theme, 0), composer4);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(202541242);
                            composer4.end(false);
                            iconBlock = null;
                        }
                        ShapeSpec shape = ChipShapes.DEFAULT;
                        long selectedContainer = theme.accentContainer;
                        long selectedLabel = theme.accentContent;
                        long transparent = Palette.TRANSPARENT;
                        // Every unselected and disabled color takes Palette.TRANSPARENT, with the
                        // default chip color as fallback. The selected container and label instead
                        // come from the theme's accent colors, with the same fallback.
                        ChipColors defaults = ChipStyles.defaultColors((ThemeColors) composer4.consume(ThemeLocals.COLORS));
                        // 16L marks an unspecified color, which falls back to the default chip colors.
                        long container = transparent != 16L ? transparent : defaults.containerColor;
                        long labelColor = transparent != 16L ? transparent : defaults.labelColor;
                        long leadingIcon = transparent != 16L ? transparent : defaults.leadingIconColor;
                        long trailingIcon = transparent != 16L ? transparent : defaults.trailingIconColor;
                        long disabledContainer = transparent != 16L ? transparent : defaults.disabledContainerColor;
                        long disabledLabel = transparent != 16L ? transparent : defaults.disabledLabelColor;
                        long disabledLeadingIcon = transparent != 16L ? transparent : defaults.disabledLeadingIconColor;
                        long disabledTrailingIcon = transparent != 16L ? transparent : defaults.disabledTrailingIconColor;
                        if (selectedContainer == 16L) {
                            selectedContainer = defaults.selectedContainerColor;
                        }
                        long disabledSelectedContainer = transparent != 16L ? transparent : defaults.disabledSelectedContainerColor;
                        if (selectedLabel == 16L) {
                            selectedLabel = defaults.selectedLabelColor;
                        }
                        long selectedLeadingIcon = transparent != 16L ? transparent : defaults.selectedLeadingIconColor;
                        long selectedTrailingIcon = transparent != 16L ? transparent : defaults.selectedTrailingIconColor;
                        // The border is picked from the theme's outline and accent content
                        // according to whether this chip is selected.
                        UiCardsKt.filterChip(selected, onClick, labelBlock, null, false, iconBlock, shape, new ChipColors(container, labelColor, leadingIcon, trailingIcon, disabledContainer, disabledLabel, disabledLeadingIcon, disabledTrailingIcon, selectedContainer, disabledSelectedContainer, selectedLabel, selectedLeadingIcon, selectedTrailingIcon), null, ChipStyles.border(selected, theme.outline, theme.accentContent, composer4, 112), composer4, 12583296, 2648);
                    }
                    // end(false) closes the loop's replace group and end(true) closes the row
                    // node.
                    composer4.end(false);
                    composer4.end(true);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ScreenMode screenMode = (ScreenMode) this.first;
                ReadableState spacerHeight = (MutableState) this.second;
                ContentScope contentScope2 = (ContentScope) arg0;
                Composer composer5 = (Composer) arg1;
                int intValue5 = (Integer) arg2;
                contentScope2.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Any Number in the state is truncated with intValue before toDp, so 47.9
                    // becomes 47.
                    MapUtils.spacer(composer5, SizeModifiers.height(emptyModifier, screenMode.toDp(((Number) spacerHeight.getValue()).intValue())));
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                // This kind is built by the second constructor, which stores the controller in
                // second and the other value in first.
                CallController callController2 = (CallController) this.second;
                String unreadKey = (String) this.first;
                RowContentScope rowScope = (RowContentScope) arg0;
                Composer composer6 = (Composer) arg1;
                int intValue6 = (Integer) arg2;
                rowScope.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The label depends on whether the controller reports a first unread message
                    // for unreadKey.
                    TextViews.text(callController2.hasFirstUnread(unreadKey) ? "Continue to first unread message" : "Load earlier messages", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                // Also built by the second constructor, so the controller is in second and the
                // account state in first.
                CallController callController3 = (CallController) this.second;
                ReadableState accountState = (MutableState) this.first;
                RowContentScope rowScope2 = (RowContentScope) arg0;
                Composer composer7 = (Composer) arg1;
                int intValue7 = (Integer) arg2;
                rowScope2.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // While the controller is loading, a size 18 spinner with a 2.0 stroke
                    // replaces the label. Otherwise the label reads Check code while the account
                    // state is null and Create account once it holds a value, each branch under
                    // its own replace-group key.
                    if (callController3.isLoading()) {
                        composer7.startReplaceGroup(-2102325313);
                        ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer7, 390, 58);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceGroup(-2102322468);
                        TextViews.text(((Attachment2) accountState.getValue()) == null ? "Check code" : "Create account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                        composer7.end(false);
                    }
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                ComposableBlock block = (ComposableBlock) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                ContentScope contentScope3 = (ContentScope) arg0;
                Composer composer8 = (Composer) arg1;
                int intValue8 = (Integer) arg2;
                contentScope3.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The captured value holder is passed on unchanged to the block with fixed
                    // flags 48; the content scope argument is only null-checked.
                    block.invoke(valueHolder, composer8, 48);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                ClickCallback offsetSource = (ClickCallback) this.first;
                Function1 modifierFactory = (Function1) this.second;
                UiModifier modifier = (UiModifier) arg0;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This branch has no skip path and returns a modifier instead of Unit. The
                // modifierFactory receives a provider built on an animation that is launched
                // together with a derived state of offsetSource.
                composer9.startReplaceGroup(759876635);
                // rememberedValue reads slots in call order, so each remember step here must keep
                // its position relative to the others.
                Object remembered5 = composer9.rememberedValue();
                if (remembered5 == empty) {
                    // The derived state and the AnimatedValue are each created once, and the
                    // animation starts from the target's packed value at first composition.
                    remembered5 = StateFactory.derived(offsetSource);
                    composer9.updateRememberedValue(remembered5);
                }
                ReadableState target = (ReadableState) remembered5;
                Object remembered6 = composer9.rememberedValue();
                if (remembered6 == empty) {
                    long packed = ((PackedValue) target.getValue()).packed;
                    PackedValue initial = new PackedValue(packed);
                    ValueConverter converter = OffsetAnimation.CONVERTER;
                    long threshold = OffsetAnimation.THRESHOLD;
                    PackedValue thresholdValue = new PackedValue(threshold);
                    remembered6 = new AnimatedValue(initial, converter, thresholdValue, 8);
                    composer9.updateRememberedValue(remembered6);
                }
                AnimatedValue animated = (AnimatedValue) remembered6;
                boolean animatedChanged = composer9.changedInstance(animated);
                Object remembered7 = composer9.rememberedValue();
                if (animatedChanged || remembered7 == empty) {
                    // The suspend block holding target and animated is rebuilt only when the
                    // animated instance changes, and it is launched with Unit as its key.
                    remembered7 = new SuspendBlock(target, animated, null, 29);
                    composer9.updateRememberedValue(remembered7);
                }
                UiHelpers.launchedEffect(composer9, (Function2) remembered7, unit);
                AnimationState animationState = animated.state;
                boolean stateChanged = composer9.changed(animationState);
                Object remembered8 = composer9.rememberedValue();
                // The offset provider wraps the animation's state object and is rebuilt when that
                // object changes.
                if (stateChanged || remembered8 == empty) {
                    remembered8 = new OffsetProvider(animationState, 0);
                    composer9.updateRememberedValue(remembered8);
                }
                UiModifier offsetModifier = (UiModifier) modifierFactory.invoke((ClickCallback) remembered8);
                composer9.end(false);
                return offsetModifier;
            case 9:
                Spannable spannable = (Spannable) this.first;
                TypefaceHost typefaceHost = (TypefaceHost) this.second;
                SpanStyleInfo style = (SpanStyleInfo) arg0;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                // Missing style fields fall back before resolving: a null weight uses
                // FontWeightSpec.NORMAL, a null style 0 and a null synthesis 65535.
                FontFamilySpec fontFamily = style.fontFamily;
                FontWeightSpec weight = style.fontWeight;
                FontWeightSpec fontWeight = weight == null ? FontWeightSpec.NORMAL : weight;
                FontStyleSpec fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec synthesis = style.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceResolverState resolverState = (TypefaceResolverState) typefaceHost.resolver;
                TypefaceResult typefaceResult = ((FontResolver) resolverState.fontLoader).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A result that is not an ImmutableTypefaceResult becomes the new head of the
                // resolver's resolvedChain, linked to the previous head, and the typeface is read
                // from that node; an immutable result is used directly. In both paths getClass
                // makes a null value throw before the cast.
                if (!(typefaceResult instanceof ImmutableTypefaceResult)) {
                    ResultNode previous = resolverState.resolvedChain;
                    Object value = (resolverState.resolvedChain = new ResultNode(typefaceResult, previous)).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = ((ImmutableTypefaceResult) typefaceResult).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // The span runs from start to end as given in arg1 and arg2.
                spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
                return unit;
            default:
                Function1 onGesture = (Function1) this.first;
                GestureKey gestureKey = (GestureKey) this.second;
                UiModifier modifier2 = (UiModifier) arg0;
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Builds a pointer-input modifier. A coroutine scope and a state starting at null
                // are remembered once, and rememberUpdated keeps the latest onGesture in a state
                // object.
                composer10.startReplaceGroup(-102778667);
                Object remembered9 = composer10.rememberedValue();
                if (remembered9 == empty) {
                    remembered9 = UiHelpers.rememberCoroutineScope(composer10);
                    composer10.updateRememberedValue(remembered9);
                }
                CoroutineScope coroutineScope = (CoroutineScope) remembered9;
                Object remembered10 = composer10.rememberedValue();
                if (remembered10 == empty) {
                    remembered10 = StateFactory.mutable(null);
                    composer10.updateRememberedValue(remembered10);
                }
                MutableState activeState = (MutableState) remembered10;
                MutableState latestCallback = StateFactory.rememberUpdated(onGesture, composer10);
                // The disposable setup is rebuilt when gestureKey changes and is registered with
                // gestureKey as its effect key, sharing activeState with the pointer handler.
                boolean keyChanged10 = composer10.changed(gestureKey);
                Object remembered11 = composer10.rememberedValue();
                if (keyChanged10 || remembered11 == empty) {
                    remembered11 = new DisposableSetup(12, activeState, gestureKey);
                    composer10.updateRememberedValue(remembered11);
                }
                UiHelpers.disposableEffect(gestureKey, (Function1) remembered11, composer10);
                // The handler is rebuilt when the scope instance, gestureKey or the
                // latest-callback state changes. The non-short-circuit | makes every changed call
                // run, which keeps the slot reads in a fixed order.
                boolean changed10 = composer10.changedInstance(coroutineScope) | composer10.changed(gestureKey) | composer10.changed(latestCallback);
                Object remembered12 = composer10.rememberedValue();
                if (changed10 || remembered12 == empty) {
                    remembered12 = new PointerHandler(coroutineScope, activeState, gestureKey, latestCallback);
                    composer10.updateRememberedValue(remembered12);
                }
                // pointerInput is keyed on gestureKey as well, so a new key gives a new pointer
                // input.
                UiModifier pointerModifier = PointerInputs.pointerInput(emptyModifier, gestureKey, (PointerInputEventHandler) remembered12);
                composer10.end(false);
                return pointerModifier;
        }
        // Kinds 0 to 7 break out of the switch and end here with Unit; kinds 8, 9 and the default
        // return from inside their own branch.
        return unit;
    }

    /**
     * The fields are the same, but the parameter order differs: the controller goes to second and
     * the other value to first, as kinds 5 and 6 read them.
     */
    public ComposeLambda(CallController controller, Object first, int kindId) {
        this.kindId = kindId;
        this.second = controller;
        this.first = first;
    }
}
