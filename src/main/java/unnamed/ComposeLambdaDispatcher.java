/*
 * Single three-argument callback whose behaviour is chosen by an integer kind fixed at
 * construction, with one captured object cast to whatever that kind expects. Composable kinds read
 * the composer's changed flags and either emit content or skip to the group end; other kinds
 * forward an error, trigger a reporter, release a scope, update a text selection, or measure a
 * child. Kind 11 builds a mutable text state holder and wraps it in a new dispatcher of kind 12,
 * which lands in the default branch as a measure policy, so those two kinds cooperate through that
 * shared holder.
 */
package unnamed;

import app.norlatix.relaii.R;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ComposeLambdaDispatcher implements Scheduler {

    /**
     * Selects the switch branch in invoke; any value outside 0 to 11 reaches the default measuring
     * branch, which requires a TextStateHolder as the captured object.
     */
    public final int kind;

    public final Object captured;

    /**
     * Always produces kind 7, which releases the given scope when invoked; the owner argument is
     * not stored.
     */
    public ComposeLambdaDispatcher(ComposeScope scope, ScopeOwner owner) {
        this.kind = 7;
        this.captured = scope;
    }

    public ComposeLambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object captured = this.captured;
        // Sentinel the composer returns when nothing has been remembered at the current slot;
        // every remember step below compares against it to decide whether to create a value.
        ComposerSlot remembered = ComposerEmpty.INSTANCE;
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) captured;
                ((ComposeReceiver) p1).getClass();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                // Bit 0 of the flags is passed along with whether bits 0 and 4 together differ
                // from 16; flags of exactly 16 make the second argument false, and a false result
                // skips the group instead of emitting.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    ComposeRunner.run(ComposableCache.composableLambda(-1887148489, new ContentBuilder(list), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                CallPayload callState = (CallPayload) captured;
                ((RowScope) p1).getClass();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The label depends only on whether a call payload was captured: a non-null
                    // payload gives "Join meeting", null gives "Join".
                    String text = callState != null ? "Join meeting" : "Join";
                    TextSnackbar.show(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                RoomViewModel roomViewModel = (RoomViewModel) captured;
                Modifier2 modifier2 = (Modifier2) p1;
                Composer composer2 = (Composer) p2;
                int i = ((Number) p3).intValue();
                modifier2.getClass();
                // When the low two bits are clear, the modifier's change status is filled in: 4 if
                // the composer reports it changed, 2 otherwise.
                if ((i & 6) == 0) {
                    i |= composer2.changed(modifier2) ? 4 : 2;
                }
                if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
                    long color = ColorValue.DEFAULT_COLOR;
                    boolean changed = composer2.changedInstance(roomViewModel);
                    Object obj = composer2.rememberedValue();
                    // The leave-call callback is rebuilt only when the view model instance changed
                    // or nothing is remembered, so later recompositions reuse the same callback
                    // object.
                    if (changed || obj == remembered) {
                        obj = new CallActionTask(0, roomViewModel, RoomViewModel.class, "leaveCall", "leaveCall()V", 0, 0, 3);
                        composer2.updateRememberedValue(obj);
                    }
                    Object callback = obj;
                    // The modifier's change bits are shifted into position: (i << 6) & 896 keeps
                    // bits 7 to 9, so i = 4 gives 256, which is then OR-ed with the fixed
                    // constant.
                    CallScreens.ActionButtonLabel(R.drawable.ic_call_end, "Leave call", modifier2, null, 0L, color, false, (ActionCallback) (ActionCallbackWrapper) callback, composer2, ((i << 6) & 896) | 196656, 88);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ChannelCallback onError = (ChannelCallback) captured;
                // Forwards the first argument to the captured callback as the error; the second
                // and third arguments are ignored.
                onError.onError((Throwable) p1);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ScrollState scrollState = (ScrollState) captured;
                int offset = ((Number) p1).intValue();
                int newSelection = ((Number) p2).intValue();
                boolean commit = ((Boolean) p3).booleanValue();
                // Unless committing, both requested positions are mapped from transformed back to
                // original text offsets before being compared with the stored selection.
                if (!commit) {
                    offset = scrollState.offsetMapping.transformedToOriginal(offset);
                }
                if (!commit) {
                    newSelection = scrollState.offsetMapping.transformedToOriginal(newSelection);
                }
                if (scrollState.enabled) {
                    // The stored selection packs start in the high 32 bits and end in the low 32
                    // bits; a packed value of 0x0000000300000007 gives start 3 and end 7.
                    long selection = scrollState.value.selection;
                    int rangeDefault = PackedIntegers.defaultValue;
                    int oldStart = (int) (selection >> 32);
                    int oldOffset = (int) (selection & 0xFFFFFFFFL);
                    // A request equal to the current selection changes nothing and returns false,
                    // as does any request while the field is disabled.
                    if (offset != oldStart || newSelection != oldOffset) {
                        // Both ends must lie between 0 and the text length inclusive; an
                        // out-of-range request hides the toolbar, resets the handle state and
                        // returns false.
                        if (Math.min(offset, newSelection) >= 0) {
                            if (Math.max(offset, newSelection) <= scrollState.value.annotated.text.length()) {
                                // A commit or a collapsed range (start equal to end) leaves
                                // selection mode; any other range enters it.
                                if (commit || offset == newSelection) {
                                    scrollState.selectionManager.setShowToolbar(false);
                                    scrollState.selectionManager.setHandleState(TextSelectionMode.None);
                                } else {
                                    scrollState.selectionManager.enterSelectionMode(true);
                                }
                                // Publishes a new value with the same annotated text and the
                                // packed new range, then reports success.
                                scrollState.textState.onValueChange.invoke(new EditorText(scrollState.value.annotated, JsonParser.packRange(offset, newSelection), null));
                                return true;
                            }
                        }
                        scrollState.selectionManager.setShowToolbar(false);
                        scrollState.selectionManager.setHandleState(TextSelectionMode.None);
                        return false;
                    }
                    return false;
                } else {
                    return false;
                }
            }
            case 5: {
                ContentSlot contentSlot = (ContentSlot) captured;
                PointerInputChange change2 = (PointerInputChange) p2;
                // Only the second argument's position is used, wrapped in a layout offset and
                // handed to the captured content slot.
                long position = change2.position;
                contentSlot.invoke(new LayoutOffset(position));
                return UnitValue.INSTANCE;
            }
            case 6: {
                ContentPainter contentPainter = (ContentPainter) captured;
                TextLayoutInput layoutInput = (TextLayoutInput) p1;
                Composer composer2 = (Composer) p2;
                int i = ((Number) p3).intValue();
                // Fills in missing change bits for the layout input; when bit 3 (value 8) is set
                // the input is compared by instance, otherwise by value.
                if ((i & 6) == 0) {
                    i |= ((i & 8) == 0 ? composer2.changed(layoutInput) : composer2.changedInstance(layoutInput)) ? 4 : 2;
                }
                if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
                    contentPainter.render(layoutInput.text, layoutInput.style, layoutInput.constraints, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeScope scope = (ComposeScope) captured;
                // Clears the scope's stored state through the static updater first, then releases
                // the scope with a null argument.
                ComposeScope.stateUpdater.set(scope, null);
                scope.release(null);
                return UnitValue.INSTANCE;
            }
            case 8: {
                JSONObject json = (JSONObject) captured;
                ((RowScope) p1).getClass();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Shows a line of the form "/name  description" with two spaces between, so
                    // name "help" and description "Show commands" give "/help  Show commands".
                    TextSnackbar.show("/" + JsonParser.getString("name", json) + "  " + JsonParser.getString("description", json), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Ignores all three arguments and only triggers the captured reporter.
            case 9: {
                ((ErrorReporter) captured).report();
                return UnitValue.INSTANCE;
            }
            case 10: {
                ScrollController scrollController = (ScrollController) captured;
                Modifier2 modifier2 = (Modifier2) p1;
                Composer composer2 = (Composer) p2;
                ((Number) p3).intValue();
                // This group is closed by endReplaceableGroup just before the return; the two
                // calls must stay paired.
                composer2.startReplaceableGroup(1980580247);
                DensityScope density = (DensityScope) composer2.consume(CompositionLocals.LocalDensity);
                Object obj = composer2.rememberedValue();
                // The drag state starting at 0 is created once and then reused on every
                // recomposition, so both callbacks below share it.
                if (obj == remembered) {
                    obj = JsonParser.mutableStateOf(new LongHolder(0L));
                    composer2.updateRememberedValue(obj);
                }
                FloatState drag = (FloatState) obj;
                boolean changed = composer2.changedInstance(scrollController);
                obj = composer2.rememberedValue();
                int callbackKind = 4;
                // The mouse handler is rebuilt whenever a different controller instance arrives,
                // so it refers to the current controller and the shared drag state.
                if (changed || obj == remembered) {
                    obj = new ActionProvider(callbackKind, scrollController, drag);
                    composer2.updateRememberedValue(obj);
                }
                ActionCallback mouseHandler = (ActionCallback) obj;
                changed = composer2.changed(density);
                obj = composer2.rememberedValue();
                // The magnifier callback depends on density and the same drag state, so it is
                // rebuilt when density changes.
                if (changed || obj == remembered) {
                    obj = new MagnifierCreator(density, drag, 0);
                    composer2.updateRememberedValue(obj);
                }
                ContentSlot magnifier = (ContentSlot) obj;
                Object defaults = SharedDefaults.DEFAULT;
                // Both callbacks are combined into one click handler attached to the incoming
                // modifier, which becomes this branch's return value.
                Modifier2 finalModifier = CallUiUtils.withClickHandler(modifier2, new ComposeHolder(5, mouseHandler, magnifier));
                composer2.endReplaceableGroup(false);
                return finalModifier;
            }
            case 11: {
                ColorScheme style = (ColorScheme) captured;
                Composer composer1 = (Composer) p2;
                ((Number) p3).intValue();
                composer1.startReplaceableGroup(1582736677);
                DensityScope density = (DensityScope) composer1.consume(CompositionLocals.LocalDensity);
                FontFamilyRef fontFamily = (FontFamilyRef) composer1.consume(CompositionLocals.LocalFontFamily);
                TextOverflowMode overflow = (TextOverflowMode) composer1.consume(CompositionLocals.LocalTextOverflow);
                // The non-short-circuit OR makes both change checks always run; a change in either
                // the style or the overflow ordinal recomputes the resolved style.
                boolean styleChanged = composer1.changed(style) | composer1.changed(overflow.ordinal());
                Object obj = composer1.rememberedValue();
                if (styleChanged || obj == remembered) {
                    obj = TextStyleFactory.create(style, overflow);
                    composer1.updateRememberedValue(obj);
                }
                ColorScheme styleParam = (ColorScheme) obj;
                boolean fontChanged = composer1.changed(fontFamily) | composer1.changed(styleParam);
                Object typeface = composer1.rememberedValue();
                if (fontChanged || typeface == remembered) {
                    ParagraphStyle pStyle = styleParam.paragraph;
                    FontFamilyResolver fontFamilies = pStyle.fontFamilyResolver;
                    FontWeight fontWeight = pStyle.fontWeight;
                    // Missing paragraph values fall back: weight to Normal, indent value to 0 and
                    // line break value to 65535, before the typeface is resolved.
                    FontWeight typefaceKey = (fontWeight != null) ? fontWeight : FontWeight.Normal;
                    TextIndent firstLineStyle = pStyle.indent;
                    int fontStyle = (firstLineStyle != null) ? firstLineStyle.value : 0;
                    LineBreak lineBreak = pStyle.lineBreak;
                    int fontSynthesis = (lineBreak != null) ? lineBreak.value : 65535;
                    typeface = ((TypefaceResolver) fontFamily).resolve(fontFamilies, typefaceKey, fontStyle, fontSynthesis);
                    composer1.updateRememberedValue(typeface);
                }
                TypefaceHolder fontHolder = (TypefaceHolder) typeface;
                Object stateObj = composer1.rememberedValue();
                // On first composition the holder is filled with every input and an initial
                // default size measured from the captured style.
                if (stateObj == remembered) {
                    Object key3 = fontHolder.getValue();
                    TextStateHolder newState = new TextStateHolder();
                    stateObj = newState;
                    newState.overflow = overflow;
                    newState.density = density;
                    newState.fontFamily = fontFamily;
                    newState.style = style;
                    newState.typeface = key3;
                    newState.size = TextMeasure.measureDefault(style, density, fontFamily);
                    composer1.updateRememberedValue(stateObj);
                }
                TextStateHolder holder = (TextStateHolder) stateObj;
                Object key4 = fontHolder.getValue();
                // Any difference in overflow, density, font family, resolved style or typeface
                // value updates the remembered holder in place and remeasures its size, keeping
                // the same instance.
                if (overflow != holder.overflow || !Objects2.equal(density, holder.density) || !Objects2.equal(fontFamily, holder.fontFamily) || !Objects2.equal(styleParam, holder.style) || !Objects2.equal(key4, holder.typeface)) {
                    holder.overflow = overflow;
                    holder.density = density;
                    holder.fontFamily = fontFamily;
                    holder.style = styleParam;
                    holder.typeface = key4;
                    holder.size = TextMeasure.measureDefault(styleParam, density, fontFamily);
                }
                // Because the holder is mutated in place rather than replaced, the kind-12 measure
                // policy is recreated only when a different holder instance appears.
                boolean holderChanged = composer1.changedInstance(holder);
                Object measurePolicy = composer1.rememberedValue();
                if (holderChanged || measurePolicy == remembered) {
                    measurePolicy = new ComposeLambdaDispatcher(12, holder);
                    composer1.updateRememberedValue(measurePolicy);
                }
                Modifier2 finalModifier = CallUiUtils.withDragHandler(EmptyModifier.INSTANCE, (Scheduler) measurePolicy);
                composer1.endReplaceableGroup(false);
                return finalModifier;
            }
            default: {
                // Measure branch used by kind 12: the holder's packed size supplies minimum width
                // from the high 32 bits and minimum height from the low 32 bits, e.g.
                // 0x0000007800000028 gives width 120 and height 40.
                TextStateHolder textState = (TextStateHolder) captured;
                MeasureContext context = (MeasureContext) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                long packed = textState.size;
                // Each packed dimension is bounded by the incoming minimum and maximum before
                // replacing the minimums in a copy of the constraints.
                int boundedMinWidth = ChatErrors.coerceIn((int) (packed >> 32), Constraints.minWidth(constraints.value), Constraints.maxWidth(constraints.value));
                int boundedMinHeight = ChatErrors.coerceIn((int) (packed & 0xFFFFFFFFL), Constraints.minHeight(constraints.value), Constraints.maxHeight(constraints.value));
                Placeable placeable = measurable.measure(Constraints.copy(constraints.value, boundedMinWidth, 0, boundedMinHeight, 0, 10));
                int width = placeable.width;
                int height = placeable.height;
                PlaceableWrapper layoutContent = new PlaceableWrapper(placeable, 8);
                // The layout reports the child's actual measured size, with no alignment lines,
                // and places it through the wrapper.
                return context.layout(width, height, EmptyMap.INSTANCE, layoutContent);
            }
        }
    }
}
