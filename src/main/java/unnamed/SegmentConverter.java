/*
 * A Function1 whose variant, fixed at construction, selects one of many small conversions. Several
 * variants rebuild text style objects from saved lists: each slot goes through a saver's restore
 * function, and null or Boolean.FALSE marks an absent object field. Two variants pack and unpack a
 * pair of floats in one long. Others compute a RangeDelta from a cursor position and a text
 * boundary, set keys on a ContentBuilder, split annotated ranges, or invoke a callback. Variants
 * that only cause side effects return Unit, and cursor variants return null when no boundary
 * exists.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentConverter implements Function1 {

    /**
     * Chooses the branch in invoke. Variants 0 to 28 have their own cases, and any other value
     * treats the input as a ClickCallback.
     */
    public final int variant;

    public SegmentConverter(int variant) {
        this.variant = variant;
    }

    /**
     * The expected input type depends on variant, and a mismatched input throws ClassCastException
     * at the cast.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        RangeDelta delta = null;
        switch (variant) {
            // Expects nine slots in order: align, direction, unit, indent, platform, heightStyle,
            // lineBreak, hyphens, motion. Slots 0, 1, 2, 6 and 7 must restore to non-null values
            // because their value or packed field is read directly. Indent, platform, height and
            // motion may be null or FALSE, which leaves that field null.
            case 0: {
                List items = (List) input;
                Object alignItem = items.get(0);
                ValueSaver alignSaver = Savers.alignSaver;
                Boolean falseValue = Boolean.FALSE;
                ObjectUtils.areEqual(alignItem, falseValue);
                AlignOption align;
                if (alignItem != null) {
                    align = (AlignOption) alignSaver.restore.invoke(alignItem);
                } else {
                    align = null;
                }
                int alignValue = align.value;
                Object directionItem = items.get(1);
                ValueSaver directionSaver = Savers.directionSaver;
                ObjectUtils.areEqual(directionItem, falseValue);
                DirectionOption direction;
                if (directionItem != null) {
                    direction = (DirectionOption) directionSaver.restore.invoke(directionItem);
                } else {
                    direction = null;
                }
                int directionValue = direction.value;
                Object unitItem = items.get(2);
                UnitType[] unitTypes = UnitValue.TYPES;
                ValueSaver unitSaver = Savers.unitSaver;
                ObjectUtils.areEqual(unitItem, falseValue);
                UnitValue unitValue;
                if (unitItem != null) {
                    unitValue = (UnitValue) unitSaver.restore.invoke(unitItem);
                } else {
                    unitValue = null;
                }
                long packedUnit = unitValue.packed;
                Object indentItem = items.get(3);
                IndentSpec defaultIndent = IndentSpec.DEFAULT;
                ObjectSaver indentSaver = Savers.indentSaver;
                // null or Boolean.FALSE gives a null indent; anything else is passed to the
                // saver's restore function.
                IndentSpec indent = ObjectUtils.areEqual(indentItem, falseValue) || indentItem == null ? null : (IndentSpec) ((Function1) indentSaver.restore).invoke(indentItem);
                Object platformItem = items.get(4);
                ObjectSaver platformSaver = UiHelpers.fastFadeSpec;
                PlatformSpec platform = ObjectUtils.areEqual(platformItem, falseValue) || platformItem == null ? null : (PlatformSpec) ((Function1) platformSaver.restore).invoke(platformItem);
                Object heightItem = items.get(5);
                HeightStyle defaultHeight = HeightStyle.DEFAULT;
                ObjectSaver heightSaver = Savers.heightStyleSaver;
                HeightStyle heightStyle = ObjectUtils.areEqual(heightItem, falseValue) || heightItem == null ? null : (HeightStyle) ((Function1) heightSaver.restore).invoke(heightItem);
                Object breakItem = items.get(6);
                ObjectSaver breakSaver = UiHelpers.slowFadeSpec;
                BreakOption lineBreak;
                if (ObjectUtils.areEqual(breakItem, falseValue) || breakItem == null) {
                    lineBreak = null;
                } else {
                    lineBreak = (BreakOption) ((Function1) breakSaver.restore).invoke(breakItem);
                }
                int breakValue = lineBreak.value;
                Object hyphenItem = items.get(7);
                ValueSaver hyphenSaver = Savers.hyphenSaver;
                ObjectUtils.areEqual(hyphenItem, falseValue);
                HyphenOption hyphens;
                if (hyphenItem != null) {
                    hyphens = (HyphenOption) hyphenSaver.restore.invoke(hyphenItem);
                } else {
                    hyphens = null;
                }
                int hyphenValue = hyphens.value;
                Object motionItem = items.get(8);
                ObjectSaver motionSaver = UiHelpers.quickScaleSpec;
                MotionSpec motion = null;
                if (!ObjectUtils.areEqual(motionItem, falseValue) && motionItem != null) {
                    motion = (MotionSpec) ((Function1) motionSaver.restore).invoke(motionItem);
                }
                return new ParagraphSpec(alignValue, directionValue, packedUnit, indent, platform, heightStyle, breakValue, hyphenValue, motion);
            }
            // Builds a SpanSpec from slots 0 to 4 and 6 to 13. Slot 5 is never read, and null is
            // passed in that constructor position. Color, size, spacing and background must be
            // present because their packed fields are read directly.
            case 1: {
                List items = (List) input;
                Object colorItem = items.get(0);
                int colorMarker = ColorValue.MARKER;
                Boolean falseValue = Boolean.FALSE;
                ObjectUtils.areEqual(colorItem, falseValue);
                ColorValue color;
                // FALSE stands for an unspecified color. An Integer is widened through packHigh32
                // into the packed long, and null leaves color null.
                if (colorItem != null) {
                    if (colorItem.equals(falseValue)) {
                        color = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color = new ColorValue(UiHelpers.packHigh32((Integer) colorItem));
                    }
                } else {
                    color = null;
                }
                long colorValue = color.packed;
                Object sizeItem = items.get(1);
                UnitType[] unitTypes = UnitValue.TYPES;
                Function1 unitRestore = Savers.unitSaver.restore;
                ObjectUtils.areEqual(sizeItem, falseValue);
                UnitValue size;
                if (sizeItem != null) {
                    size = (UnitValue) unitRestore.invoke(sizeItem);
                } else {
                    size = null;
                }
                long sizeValue = size.packed;
                Object weightItem = items.get(2);
                FontWeightSpec defaultWeight = FontWeightSpec.DEFAULT;
                ObjectSaver weightSaver = Savers.weightSaver;
                FontWeightSpec weight = ObjectUtils.areEqual(weightItem, falseValue) || weightItem == null ? null : (FontWeightSpec) ((Function1) weightSaver.restore).invoke(weightItem);
                Object styleItem = items.get(3);
                ObjectSaver styleSaver = Savers.styleSaver;
                FontStyleSpec style = ObjectUtils.areEqual(styleItem, falseValue) || styleItem == null ? null : (FontStyleSpec) ((Function1) styleSaver.restore).invoke(styleItem);
                Object synthesisItem = items.get(4);
                ObjectSaver synthesisSaver = Savers.synthesisSaver;
                FontSynthesisSpec synthesis = ObjectUtils.areEqual(synthesisItem, falseValue) || synthesisItem == null ? null : (FontSynthesisSpec) ((Function1) synthesisSaver.restore).invoke(synthesisItem);
                Object featureItem = items.get(6);
                // Font feature settings are stored as a plain String without a saver.
                String featureSettings = featureItem != null ? (String) featureItem : null;
                Object spacingItem = items.get(7);
                ObjectUtils.areEqual(spacingItem, falseValue);
                UnitValue spacing;
                if (spacingItem != null) {
                    spacing = (UnitValue) unitRestore.invoke(spacingItem);
                } else {
                    spacing = null;
                }
                long spacingValue = spacing.packed;
                Object shiftItem = items.get(8);
                ObjectSaver shiftSaver = Savers.baselineShiftSaver;
                BaselineShiftSpec shift = ObjectUtils.areEqual(shiftItem, falseValue) || shiftItem == null ? null : (BaselineShiftSpec) ((Function1) shiftSaver.restore).invoke(shiftItem);
                Object transformItem = items.get(9);
                ObjectSaver transformSaver = Savers.transformSaver;
                GeometricTransform transform = ObjectUtils.areEqual(transformItem, falseValue) || transformItem == null ? null : (GeometricTransform) ((Function1) transformSaver.restore).invoke(transformItem);
                Object localeItem = items.get(10);
                LocaleSet defaultLocales = LocaleSet.DEFAULT;
                ObjectSaver localeSaver = Savers.localeSaver;
                LocaleSet locales = ObjectUtils.areEqual(localeItem, falseValue) || localeItem == null ? null : (LocaleSet) ((Function1) localeSaver.restore).invoke(localeItem);
                Object backgroundItem = items.get(11);
                ObjectUtils.areEqual(backgroundItem, falseValue);
                ColorValue background;
                if (backgroundItem != null) {
                    if (backgroundItem.equals(falseValue)) {
                        background = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        background = new ColorValue(UiHelpers.packHigh32((Integer) backgroundItem));
                    }
                } else {
                    background = null;
                }
                long backgroundValue = background.packed;
                Object decorationItem = items.get(12);
                ObjectSaver decorationSaver = Savers.decorationSaver;
                DecorationSpec decoration = ObjectUtils.areEqual(decorationItem, falseValue) || decorationItem == null ? null : (DecorationSpec) ((Function1) decorationSaver.restore).invoke(decorationItem);
                Object shadowItem = items.get(13);
                ShadowSpec defaultShadow = ShadowSpec.DEFAULT;
                ObjectSaver shadowSaver = Savers.shadowSaver;
                ShadowSpec shadow = null;
                if (!ObjectUtils.areEqual(shadowItem, falseValue) && shadowItem != null) {
                    shadow = (ShadowSpec) ((Function1) shadowSaver.restore).invoke(shadowItem);
                }
                return new SpanSpec(colorValue, sizeValue, weight, style, synthesis, null, featureSettings, spacingValue, shift, transform, locales, backgroundValue, decoration, shadow, 49184);
            }
            // Expects [flag, mode]. The flag is unboxed, so it must be a non-null Boolean, and
            // mode must be neither null nor FALSE because its value is read.
            case 2: {
                List items = (List) input;
                Object flagItem = items.get(0);
                Boolean flag;
                if (flagItem != null) {
                    flag = (Boolean) flagItem;
                } else {
                    flag = null;
                }
                boolean flagValue = flag;
                Object modeItem = items.get(1);
                ObjectSaver modeSaver = UiHelpers.platformModeSpec;
                PlatformMode mode = null;
                if (!ObjectUtils.areEqual(modeItem, Boolean.FALSE) && modeItem != null) {
                    mode = (PlatformMode) ((Function1) modeSaver.restore).invoke(modeItem);
                }
                int modeValue = mode.value;
                return new PlatformSpec(modeValue, flagValue);
            }
            // Variants 3, 4, 6 and 7 wrap a saved Integer in its value type. A null input fails
            // when unboxing.
            case 3: {
                int intValue = (Integer) input;
                return new PlatformMode(intValue);
            }
            case 4: {
                int intValue = (Integer) input;
                return new BreakOption(intValue);
            }
            // Expects [option, flag]. The option must restore to non-null, and the flag must be a
            // non-null Boolean.
            case 5: {
                List items = (List) input;
                Object optionItem = items.get(0);
                ObjectSaver optionSaver = UiHelpers.motionOptionSpec;
                MotionOption option;
                if (ObjectUtils.areEqual(optionItem, Boolean.FALSE) || optionItem == null) {
                    option = null;
                } else {
                    option = (MotionOption) ((Function1) optionSaver.restore).invoke(optionItem);
                }
                int optionValue = option.value;
                Object flagItem = items.get(1);
                Boolean flag = null;
                if (flagItem != null) {
                    flag = (Boolean) flagItem;
                }
                boolean flagValue = flag;
                return new MotionSpec(optionValue, flagValue);
            }
            case 6: {
                int intValue = (Integer) input;
                return new MotionOption(intValue);
            }
            case 7: {
                int intValue = (Integer) input;
                return new IntSetting(intValue);
            }
            // Returns false only for a non-null holder in phase 2. A null holder or any other
            // phase gives true.
            case 8: {
                PhaseHolder holder = (PhaseHolder) input;
                return !(holder != null && holder.phase == 2);
            }
            case 9: {
                ContentBuilder builder = (ContentBuilder) input;
                Shortcut[] shortcuts = ShortcutRegistry.shortcuts;
                builder.set(KeyBindings.markerKey, unit);
                return unit;
            }
            // Reverses variant 11. The mask clears the sign bit of each half, so both signed forms
            // of the pattern compare equal and map to UNSPECIFIED. Otherwise the high 32 bits
            // become first and the low 32 bits become second.
            case 10: {
                DelayDuration duration = (DelayDuration) input;
                long packed = duration.packed;
                FloatPair pair;
                // Both halves set to the unspecified pattern means no value
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float first = Float.intBitsToFloat((int) (packed >> 32));
                    float second = Float.intBitsToFloat((int) (duration.packed & 0xffffffffL));
                    pair = new FloatPair(first, second);
                } else {
                    pair = FloatPairDefaults.UNSPECIFIED;
                }
                return pair;
            }
            case 11: {
                FloatPair pair = (FloatPair) input;
                float first = pair.first;
                float second = pair.second;
                // First value in the high 32 bits, second in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                return new DelayDuration(packed);
            }
            case 12: {
                long longValue = (Long) input;
                return new LongHolder(longValue);
            }
            case 13:
                // Boxes whether the input is null.
                return input == null;
            case 14: {
                DataSource source = (DataSource) input;
                // Takes the second entry of the source's parts, applies truncate with 3 and then
                // normalize, and passes the result to concat between "." and "Z".
                String substring = StringUtils.truncate((String) ((Parts) source.parts()).get(1), 3);
                return DateFormatter.concat(".", StringUtils.normalize(substring), "Z");
            }
            case 15: {
                // Variants 15, 17, 18 and 26 only cast their input (18 also unboxes it) and return
                // Unit. An input of the wrong type is the only thing that makes them fail.
                HeaderElement header = (HeaderElement) input;
                SegmentConverter converter = HeaderDefaults.CONVERTER;
                return unit;
            }
            case 16: {
                ContentBuilder builder = (ContentBuilder) input;
                Shortcut[] shortcuts = ShortcutRegistry.shortcuts;
                PropertyKey flagKey = KeyBindings.flagKey;
                Shortcut shortcut = ShortcutRegistry.shortcuts[5];
                // Marks the builder by setting flagKey to TRUE.
                builder.set(flagKey, Boolean.TRUE);
                return unit;
            }
            case 17: {
                EventPayload payload = (EventPayload) input;
                return unit;
            }
            case 18: {
                ((Float) input).floatValue();
                return unit;
            }
            case 19: {
                // Extends backwards by one text boundary from the cursor, taken as the low 32 bits
                // of selection. Example: with end 5 in ASCII text and no finder, offset is 4 and
                // the delta is (1, 0). A surrogate pair at indices 3 and 4 gives offset 3 and
                // delta (2, 0).
                CursorState state = (CursorState) input;
                String str = state.content.text;
                long selection = state.selection;
                int marker = TextRanges.MARKER;
                int end = (int) (selection & 0xffffffffL);
                int offset;
                if (end > 0) {
                    BreakFinder breakIterator = BreakSupport.currentFinder();
                    if (breakIterator == null) {
                        // Without a break finder, or when it reports no boundary, the code falls
                        // back to stepping back one code point, so a surrogate pair is never
                        // split.
                        if (end > 0) {
                            offset = Character.offsetByCodePoints(str, end, -1);
                        } else {
                            offset = -1;
                        }
                    } else {
                        offset = breakIterator.precedingBoundary(str, end - 1);
                        if (offset < 0) {
                            if (end > 0) {
                                offset = Character.offsetByCodePoints(str, end, -1);
                            } else {
                                offset = -1;
                            }
                        }
                    }
                } else {
                    offset = -1;
                }
                // offset stays -1 only when end is 0, so a cursor at the start returns null
                // instead of an empty delta.
                if (offset != -1) {
                    int length = (int) (state.selection & 0xffffffffL) - offset;
                    delta = new RangeDelta(length, 0);
                }
                return delta;
            }
            case 20: {
                CursorState state = (CursorState) input;
                String str = state.content.text;
                long selection = state.selection;
                int marker = TextRanges.MARKER;
                // Moves forward to the next boundary after the cursor. The delta's second
                // component holds the distance, and -1 yields null.
                int boundary = BreakSupport.followingBoundary(str, (int) (selection & 0xffffffffL));
                if (boundary != -1) {
                    int length = boundary - (int) (state.selection & 0xffffffffL);
                    delta = new RangeDelta(0, length);
                }
                return delta;
            }
            case 21: {
                CursorState state = (CursorState) input;
                // Variants 21 to 24 share one pattern. Backward boundaries give (cursor -
                // boundary, 0), forward boundaries give (0, boundary - cursor), and a null
                // boundary returns null. Example: cursor 10 with previous word boundary 6 gives
                // (4, 0).
                Number boundary = state.previousWordBoundary();
                if (boundary != null) {
                    int intValue = boundary.intValue();
                    long selection = state.selection;
                    int marker = TextRanges.MARKER;
                    delta = new RangeDelta((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return delta;
            }
            case 22: {
                CursorState state = (CursorState) input;
                Number boundary = state.nextWordBoundary();
                if (boundary != null) {
                    int intValue = boundary.intValue();
                    long selection = state.selection;
                    int marker = TextRanges.MARKER;
                    delta = new RangeDelta(0, intValue - (int) (selection & 0xffffffffL));
                }
                return delta;
            }
            case 23: {
                CursorState state = (CursorState) input;
                Number boundary = state.previousLineBoundary();
                if (boundary != null) {
                    int intValue = boundary.intValue();
                    long selection = state.selection;
                    int marker = TextRanges.MARKER;
                    delta = new RangeDelta((int) (selection & 0xffffffffL) - intValue, 0);
                }
                return delta;
            }
            case 24: {
                CursorState state = (CursorState) input;
                Number boundary = state.nextLineBoundary();
                if (boundary != null) {
                    int intValue = boundary.intValue();
                    long selection = state.selection;
                    int marker = TextRanges.MARKER;
                    delta = new RangeDelta(0, intValue - (int) (selection & 0xffffffffL));
                }
                return delta;
            }
            case 25: {
                // Expects [amount, vertical]. The saved Boolean picks Vertical when true and
                // Horizontal otherwise, and both slots must be non-null.
                List items = (List) input;
                Object defaults = OrientedValue.DEFAULT;
                Object verticalItem = items.get(1);
                Orientation orientation = ((Boolean) verticalItem).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object amountItem = items.get(0);
                float floatValue = (Float) amountItem;
                return new OrientedValue(orientation, floatValue);
            }
            case 26: {
                DrawTarget target = (DrawTarget) input;
                NodeConfig config = NodeDefaults.DEFAULT;
                return unit;
            }
            case 27: {
                // A StyledAnnotation that sets any of its four styles yields the original range
                // plus a second range over the same span carrying its base style. Every other
                // range is returned alone in a one-element list.
                AnnotatedRange range = (AnnotatedRange) input;
                Object item = range.item;
                if (item instanceof StyledAnnotation) {
                    StyleSet styles = ((StyledAnnotation) item).styles();
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        Object annotation = range.item;
                        StyleSet currentStyles = ((StyledAnnotation) annotation).styles();
                        SpanSpec spanStyle;
                        // This runs when only focused, hovered or pressed styles are set: the
                        // second range then carries a freshly built empty SpanSpec.
                        if (currentStyles == null || (spanStyle = currentStyles.style) == null) {
                            spanStyle = new SpanSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65535);
                        }
                        AnnotatedRange[] ranges = new AnnotatedRange[2];
                        int start = range.start;
                        int end = range.end;
                        ranges[0] = range;
                        ranges[1] = new AnnotatedRange(start, end, spanStyle);
                        return ListUtils.listOf(ranges);
                    }
                }
                return ListUtils.listOf(new AnnotatedRange[]{range});
            }
            case 28:
                ((ContentBuilder) input).set(KeyBindings.actionKey, unit);
                return unit;
            default: {
                ((ClickCallback) input).invoke();
                return unit;
            }
        }
    }
}
