/*
 * Collects many unrelated roles behind one class, and the int kind given to each instance picks
 * which branch some methods take. Static fields supply alignment biases, spacer holders and shared
 * Controller instances; resolveFieldColors builds and caches the text field Palette stored on the
 * theme colors. parseMarkdown turns the inline delimiters **, ++, ` and * into styled text through
 * appendWithIndices, and keeps two offset maps between the source text and the output text.
 * computeWindowBounds unwraps a Context and measures either an Activity, using a getActivityBounds
 * strategy chosen by SDK level, or the whole display. The composable methods animateSurface,
 * renderLabel and drawBackground pack per-parameter bits, fill in defaults, draw, and register a
 * restart lambda that carries the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Only the int kind tells one instance from another, and kind picks the branch in
 * getActivityBounds, provideExecutor and toString.
 */
public final class Controller implements WindowBoundsProvider, ContextElement, Scroller, Interceptor, wg2, MotionState, LongMeasurer, Disposer, Releasable {

    /**
     * Nine two-axis alignments, assigned in the static block as a 3×3 grid of (horizontal,
     * vertical) biases running from (-1, -1) for top start to (1, 1) for bottom end.
     */
    public static final dl TopEndAlignment;
    public static final dl TopStartAlignment;
    public static final dl TopCenterAlignment;
    public static final dl CenterEndAlignment;
    public static final dl CenterAlignment;
    public static final dl CenterStartAlignment;
    public static final dl BottomEndAlignment;
    public static final dl BottomCenterAlignment;
    public static final dl BottomStartAlignment;

    /**
     * One-axis biases assigned in the static block: StartBias, CenterHorizontalBias and EndBias
     * are VerticalAlignment values -1, 0 and 1. TopBias, CenterVerticalBias and BottomBias are
     * HorizontalAlignment values -1, 0 and 1.
     */
    public static final VerticalAlignment EndBias;
    public static final VerticalAlignment StartBias;
    public static final VerticalAlignment CenterHorizontalBias;
    public static final HorizontalAlignment BottomBias;
    public static final HorizontalAlignment TopBias;
    public static final HorizontalAlignment CenterVerticalBias;

    /**
     * Shared instances whose only state is kind. computeWindowBounds uses KindTwo and KindThree as
     * bounds strategies, provideExecutor sends kind 11 to the main executor, and toString names
     * kind 17.
     */
    public static final Controller KindTwo = new Controller(2);
    public static final Controller KindThree = new Controller(3);
    /**
     * Unlike its neighbours, KindFive is a Debug instance and not a Controller.
     */
    public static final Debug KindFive = new Debug(5);
    public static final Controller KindFive2 = new Controller(5);
    public static final Controller KindSeven = new Controller(7);
    public static final Controller KindSix = new Controller(6);
    public static final Controller KindEight = new Controller(8);
    public static final Controller KindNine = new Controller(9);
    public static final Controller KindTen = new Controller(10);
    public static final Controller KindEleven = new Controller(11);
    public static final Controller KindTwelve = new Controller(12);
    /**
     * Assigned in the static block with NaN on all four edges. NaN is unequal to every value,
     * itself included, so a test for this value has to use an isNaN check and not ==.
     */
    public static final Rect2 EmptyBounds;
    public static final Controller KindFourteen = new Controller(14);
    public static final Controller KindFifteen = new Controller(15);
    /** The key that every SizedElement reports unless it overrides getKey. */
    public static final InlineKey sizedElementKey = new InlineKey();
    public static final Controller KindSixteen = new Controller(16);
    public static final Controller KindSeventeen = new Controller(17);
    public static final Controller KindEighteen = new Controller(18);
    public static final Controller KindNineteen = new Controller(19);
    public static final Controller KindTwenty = new Controller(20);
    public static final Controller KindTwentyOne = new Controller(21);
    public static final Controller KindTwentyTwo = new Controller(22);
    /**
     * SpacerHolder constants, each wrapping the int code passed to it in the static block.
     */
    public static final SpacerHolder TopSpacer;
    public static final SpacerHolder BottomSpacer;
    public static final SpacerHolder EndSpacer;
    public static final SpacerHolder StartSpacer;
    public static final Controller KindTwentyFour = new Controller(24);
    public static final SpacerHolder SpacerLarge;
    public static final SpacerHolder SpacerSmall;
    public static final Controller KindTwentySix = new Controller(26);
    public static final Controller KindTwentySeven = new Controller(27);
    /**
     * Fixed at construction. The methods in this class compare it against 2, 11 and 17, and every
     * other value takes their default branch.
     */
    public final int kind;

    // Alignments under the names the screens read them by. Two-axis ones are (horizontal,
    // vertical) biases; one-axis ones a single bias: -1 start or top, 0 center, 1 end or bottom.
    public static final HorizontalAlignment biasAlignment = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f);
    public static final HorizontalAlign horizontalCenter = new HorizontalAlign(0.0f);
    public static final HorizontalAlign horizontalStart = new HorizontalAlign(-1.0f);
    public static final VerticalAlignment verticalCenter = new VerticalAlignment(0.0f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0f);
    /**
     * The one-axis top alignment, a bias of -1.
     */
    public static final cl verticalTop = new cl(-1.0f);
    /**
     * topStart, horizontalAlignment, defaultAlignment and boxAlignment each hold the same (-1, -1)
     * biases, but they are separate instances.
     */
    public static final dl topStart = new dl(-1.0f, -1.0f);
    public static final dl horizontalAlignment = new dl(-1.0f, -1.0f);
    public static final dl defaultAlignment = new dl(-1.0f, -1.0f);
    public static final dl boxAlignment = new dl(-1.0f, -1.0f);
    /**
     * contentAlignment, center and centerHorizontal are separate (0, 0) instances.
     */
    public static final dl contentAlignment = new dl(0.0f, 0.0f);
    public static final dl center = new dl(0.0f, 0.0f);
    public static final dl centerHorizontal = new dl(0.0f, 0.0f);
    public static final dl topEndAlignment = new dl(1.0f, -1.0f);
    public static final dl startAlignment = new dl(-1.0f, 0.0f);
    public static final dl bottomStart = new dl(-1.0f, 1.0f);


    static {
        // Fills the final alignment fields declared above, because they have no initializer of
        // their own.
        TopStartAlignment = new dl(-1.0f, -1.0f);
        TopCenterAlignment = new dl(0.0f, -1.0f);
        TopEndAlignment = new dl(1.0f, -1.0f);
        CenterStartAlignment = new dl(-1.0f, 0.0f);
        CenterAlignment = new dl(0.0f, 0.0f);
        CenterEndAlignment = new dl(1.0f, 0.0f);
        BottomStartAlignment = new dl(-1.0f, 1.0f);
        BottomCenterAlignment = new dl(0.0f, 1.0f);
        BottomEndAlignment = new dl(1.0f, 1.0f);
        StartBias = new VerticalAlignment(-1.0f);
        CenterHorizontalBias = new VerticalAlignment(0.0f);
        EndBias = new VerticalAlignment(1.0f);
        TopBias = new HorizontalAlignment(-1.0f);
        CenterVerticalBias = new HorizontalAlignment(0.0f);
        BottomBias = new HorizontalAlignment(1.0f);
        // NaN on every edge stands for bounds that carry no value.
        EmptyBounds = new Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        // Spacer codes handed to each SpacerHolder.
        StartSpacer = new SpacerHolder(22);
        EndSpacer = new SpacerHolder(23);
        TopSpacer = new SpacerHolder(24);
        BottomSpacer = new SpacerHolder(25);
        SpacerLarge = new SpacerHolder(27);
        SpacerSmall = new SpacerHolder(28);
    }

    /**
     * Stores kind and nothing else, so two instances with the same kind behave the same.
     */
    public Controller(int kind) { this.kind = kind; }

    // Returns the cached field colors, rebuilding them when missing or when the selection colors changed.
    public static Palette resolveFieldColors(f10 composer) {
        // Reads the theme colors through the composer. The cached Palette lives on this object, so
        // every caller reading the same theme colors shares one cache.
        ThemeColors themeColors = (ThemeColors) composer.j(ThemeColorLookup.LOCAL_THEME_COLORS);
        Palette cached = themeColors.cachedFieldColors;
        // On a cache miss this path and the build path below both run, so each calls e0 with its
        // own key, followed by q(false).
        if (cached == null) {
            composer.e0(390452338);
            composer.q(false);
            cached = null;
        } else {
            // A cached palette can only be out of date in its selection colors. When the current
            // selection colors differ from the stored ones, the palette is copied with just that
            // field replaced.
            SelectionColors selectionColors = cached.textSelectionColors;
            composer.e0(390452339);
            SelectionColors currentSelection = (SelectionColors) composer.j(SelectionColorsLocal.LOCAL_SELECTION_COLORS);
            if (!MiscUtils.areEqual(selectionColors, currentSelection)) {
                // A null current selection keeps the old selection colors, so a missing local
                // never wipes out the cached value.
                SelectionColors newSelection = currentSelection == null ? selectionColors : currentSelection;
                // The copy passes every other field in the constructor's order and writes the
                // result back to the cache, so later calls see the updated selection.
                cached = themeColors.cachedFieldColors = new Palette(cached.focusedTextColor, cached.unfocusedTextColor,
                        cached.disabledTextColor, cached.errorTextColor, cached.focusedContainerColor,
                        cached.unfocusedContainerColor, cached.disabledContainerColor, cached.errorContainerColor,
                        cached.cursorColor, cached.errorCursorColor, newSelection, cached.focusedIndicatorColor,
                        cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor,
                        cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor,
                        cached.disabledLeadingIconColor, cached.errorLeadingIconColor, cached.focusedTrailingIconColor,
                        cached.unfocusedTrailingIconColor, cached.disabledTrailingIconColor,
                        cached.errorTrailingIconColor, cached.focusedLabelColor, cached.unfocusedLabelColor,
                        cached.disabledLabelColor, cached.errorLabelColor, cached.focusedPlaceholderColor,
                        cached.unfocusedPlaceholderColor, cached.disabledPlaceholderColor,
                        cached.errorPlaceholderColor, cached.focusedSupportingTextColor,
                        cached.unfocusedSupportingTextColor, cached.disabledSupportingTextColor,
                        cached.errorSupportingTextColor, cached.focusedPrefixColor, cached.unfocusedPrefixColor,
                        cached.disabledPrefixColor, cached.errorPrefixColor, cached.focusedSuffixColor,
                        cached.unfocusedSuffixColor, cached.disabledSuffixColor, cached.errorSuffixColor);
            }
            composer.q(false);
        }
        // Builds the palette from theme tokens. Disabled text, icon, label, placeholder,
        // supporting, prefix and suffix colors are the token colors at alpha 0.38, the disabled
        // indicator is at alpha 0.12, and all four container colors are transparent.
        if (cached == null) {
            composer.e0(-1788321191);
            Palette created = new Palette(
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.FOCUS_INPUT_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.INPUT_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_INPUT_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_INPUT_COLOR),
                    Color2.TRANSPARENT, Color2.TRANSPARENT, Color2.TRANSPARENT, Color2.TRANSPARENT,
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.CARET_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_CARET_COLOR),
                    (SelectionColors) composer.j(SelectionColorsLocal.LOCAL_SELECTION_COLORS),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.FOCUS_INDICATOR_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.INDICATOR_COLOR),
                    Color2.withAlpha(0.12F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_INDICATOR_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_INDICATOR_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.FOCUS_LEADING_ICON_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.LEADING_ICON_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_LEADING_ICON_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_LEADING_ICON_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.FOCUS_TRAILING_ICON_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.TRAILING_ICON_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_TRAILING_ICON_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_TRAILING_ICON_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.FOCUS_LABEL_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.LABEL_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_LABEL_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_LABEL_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PLACEHOLDER_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PLACEHOLDER_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_INPUT_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PLACEHOLDER_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.FOCUS_SUPPORTING_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.SUPPORTING_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.DISABLED_SUPPORTING_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.ERROR_SUPPORTING_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PREFIX_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PREFIX_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PREFIX_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.PREFIX_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.SUFFIX_COLOR),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.SUFFIX_COLOR),
                    Color2.withAlpha(0.38F, ThemeColorLookup.colorFor(themeColors, FieldColorTokens.SUFFIX_COLOR)),
                    ThemeColorLookup.colorFor(themeColors, FieldColorTokens.SUFFIX_COLOR));
            // Caches the new palette on the theme colors, so the next call takes the cached
            // branch.
            themeColors.cachedFieldColors = created;
            composer.q(false);
            return created;
        }
        // Returns the cached palette, either as it was or rebuilt with the new selection colors.
        composer.e0(-1788515437);
        composer.q(false);
        return cached;
    }

    /**
     * Appends substring from [start, end) of the original markdown text to the builder,
     * applying the given paragraph style if applicable, and updates index maps accordingly.
     */
    public static final void appendWithIndices(MarkdownBuilder builder, int[] indices, String text, ArrayList indexList, int start, int end, nh2 style) {
        // Appends to the builder's own text, so the offsets written below are positions in the
        // final output.
        StringBuilder sb = builder.text;
        // pushStyle and pop bracket the loop so that the style covers only these characters.
        if (style != null) {
            builder.pushStyle(style);
        }
        int idx = start;
        // For each character, indices[idx] gets the output offset before the character and
        // indices[idx + 1] the offset after it, so indices must have at least end + 1 entries.
        // Each character also adds idx + 1 to indexList, which keeps the list one entry longer
        // than the output. Example: on an empty builder, "ab" from 0 to 2 gives indices [0, 1, 2],
        // and indexList goes from [0] to [0, 1, 2]. When start >= end, nothing is appended.
        while (idx < end) {
            indices[idx] = sb.length();
            sb.append(text.charAt(idx));

            int nextOriginalIndex = idx + 1;
            indices[nextOriginalIndex] = sb.length();
            indexList.add(nextOriginalIndex);

            idx = nextOriginalIndex;
        }
        if (style != null) {
            builder.pop();
        }
    }

    /**
     * Returns false for every pair, even for an object compared with itself.
     */
    @Override
    public boolean areEquivalent(Object first, Object second) { return false; }


    @Override
    public BoundsResult computeWindowBounds(ContextWrapper wrapper, DensityResolver density) {
        // Starts from the original wrapper, which is also the result when the unwrapping below
        // reaches a context that is not a ContextWrapper.
        Context activityContext = wrapper;

        Context baseContext = wrapper;
        // Follows getBaseContext down the chain until it finds an Activity or InputMethodService.
        // A wrapper whose base is null stops the walk and is used as it is. Example: an
        // Application unwraps to its base context, which is not a wrapper, so the walk ends and
        // the Application itself is tested below.
        do {
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                activityContext = baseContext;
                break;
            } else if (baseContext instanceof ContextWrapper) {
                Context baseCtx = ((ContextWrapper) baseContext).getBaseContext();
                if (baseCtx == null) {
                    activityContext = baseContext;
                    break;
                }
                baseContext = baseCtx;
                continue;
            }
            break;
        } while (true);


        // For an Activity, the strategy depends on SDK level: 30 and up uses BoundsStrategyApi30,
        // 29 uses KindThree (the reflection branch of getActivityBounds), 28 uses fp0.i, and
        // anything lower uses KindTwo (the display rect adjusted for the navigation bar).
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            WindowBoundsProvider.Companion.getClass();
            int sdk = Build.VERSION.SDK_INT;
            Rect bounds = ((sdk >= 30) ? BoundsStrategyApi30.INSTANCE :
                    (sdk >= 29) ? KindThree :
                            (sdk >= 28) ? fp0.i : KindTwo).getActivityBounds(activity);
            dm bounds1 = new dm(bounds);

            float density1 = density.densityOf(activity);
            return new BoundsResult(bounds1, density1);
        } else if (activityContext instanceof InputMethodService || activityContext instanceof Application) {

            // Input method services and Applications get the whole real display size with its
            // origin at (0, 0). The getClass calls throw NullPointerException if the window
            // service or the display is null.
            Object sys = wrapper.getSystemService(Context.WINDOW_SERVICE);
            sys.getClass();
            Display display = ((WindowManager) sys).getDefaultDisplay();
            display.getClass();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            int height = size.y;
            Rect bounds2 = new Rect(0, 0, width, height);

            // Here density is taken from the original wrapper, not from the unwrapped context.
            float density2 = density.densityOf(wrapper);
            return new BoundsResult(bounds2, density2);
        } else {
            // Any other context ends here. Null is returned only if Debug.illegalArgument returns
            // normally.
            Debug.illegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
    }

    /**
     * Does no work on release.
     */
    @Override
    public void onRelease() { }

    /**
     * Does no work on cancel.
     */
    @Override
    public void cancel() { }

    /**
     * Kind 11 resolves the Executor registered under MainQualifier, and every other kind the one
     * under BackgroundQualifier. The getClass calls throw NullPointerException if the resolver
     * returns null.
     */
    @Override
    public Object provideExecutor(Resolver resolver) {
        ExecutorWrapper result;
        switch (this.kind) {
            case 11: {
                Object exec = resolver.get(new TypeKey(MainQualifier.class, Executor.class));
                exec.getClass();
                Executor executor = (Executor) exec;
                result = new ExecutorWrapper(executor);
                break;
            }
            default: {
                Object exec = resolver.get(new TypeKey(BackgroundQualifier.class, Executor.class));
                exec.getClass();
                Executor executor = (Executor) exec;
                result = new ExecutorWrapper(executor);
                break;
            }
        }
        return result;
    }

    @Override
    public es2 parseMarkdown(StyledText styledText) {
        styledText.getClass();
        String input = styledText.text;
        // Has one more slot than the input, so the offset just past the last character also maps
        // to an output offset.
        final int[] originalToTransformed = new int[input.length() + 1];
        // Holds, for each output offset, an original offset. It starts with 0 for 0, and
        // appendWithIndices keeps its size equal to the output length plus one.
        final ArrayList transformedToOriginal = CallUiUtils.newArrayListOf(new Integer[]{0});


        int currentIndex = 0;
        int length = input.length();
        MarkdownBuilder builder = new MarkdownBuilder();
        // Rules are tried in this order: **, ++, ` and *. Each pairs a delimiter with an nh2
        // style, and ++ sets underline decoration.
        Iterable iterable = CallUiUtils.listOf(new StyleRule[]{new StyleRule("**", new nh2(0L, 0L, sm0.l, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)), new StyleRule("++", new nh2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationStyle.UNDERLINE, null, 61439)), new StyleRule("`", new nh2(0L, 0L, null, null, null, rl0.g, null, 0L, null, null, null, 0L, null, null, 65503)), new StyleRule("*", new nh2(0L, 0L, null, new om0(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527))});


        // Each pass finds the earliest opening delimiter at or after currentIndex, copies the
        // plain text before it, styles the text up to the matching closer, and moves past the
        // closer.
        while (currentIndex < length) {
            ArrayList collection = new ArrayList();

            Iterator ruleIterator = iterable.iterator();

            while (ruleIterator.hasNext()) {
                lt2 candidate = null;
                StyleRule rule = (StyleRule) ruleIterator.next();
                // A negative index from yi2.c0 means this delimiter does not occur again, so the
                // rule adds no candidate.
                int idx = yi2.c0(input, rule.delimiter, currentIndex, false, 4);
                if (idx >= 0) {
                    candidate = new lt2(idx, rule.delimiter.length(), rule);
                }

                if (candidate != null) {
                    collection.add(candidate);
                }
            }

            // Keeps the candidate with the smallest start. Because the comparison is strict, a tie
            // goes to the rule listed first. Example: in "**a**", both "**" and "*" match at 0,
            // and "**" wins.
            lt2 matched;
            Iterator matchIterator = collection.iterator();
            if (matchIterator.hasNext()) {
                Object earliest = matchIterator.next();
                if (matchIterator.hasNext()) {
                    int earliestStart = ((Number) ((lt2) earliest).e).intValue();

                    do {
                        Object next = matchIterator.next();
                        int startIndex = ((Number) ((lt2) next).e).intValue();
                        if (earliestStart > startIndex) {
                            earliest = next;
                            earliestStart = startIndex;
                        }
                    } while (matchIterator.hasNext());
                }

                matched = (lt2) earliest;
            } else {
                matched = null;
            }

            // With no opener left, the rest of the text is copied unstyled and parsing ends.
            if (matched == null) {
                appendWithIndices(builder, originalToTransformed, input, transformedToOriginal, currentIndex, input.length(), null);
                break;
            }

            int matchStart = ((Number) matched.e).intValue();
            int matchLength = ((Number) matched.f).intValue();
            StyleRule styleRule = (StyleRule) matched.g;
            int contentStart = matchStart + matchLength;


            int searchFrom = contentStart;
            String closingDelimiter = styleRule.delimiter;

            // Find closing delimiter
            int closingDelimiterIndex = yi2.c0(input, closingDelimiter, searchFrom, false, 4);
            // The opener's own characters are copied too, because the copy starts at currentIndex
            // and not after the delimiter.
            if (closingDelimiterIndex < 0) {
                // If no closing delimiter found, treat remaining as normal text
                appendWithIndices(builder, originalToTransformed, input, transformedToOriginal, currentIndex, input.length(), null);
                break;
            }

            // Append preceding plain text with correct index mapping
            appendWithIndices(builder, originalToTransformed, input, transformedToOriginal, currentIndex, matchStart, null);

            int markdownStartIndex = matchStart;
            int markdownEndIndex = contentStart;


            // Every original offset from the opener's start through the content start maps to the
            // current output length, because delimiter characters add nothing to the output.
            StringBuilder sb = builder.text;
            if (markdownStartIndex <= markdownEndIndex) {
                int i = markdownStartIndex;
                while (true) {
                    int markedIndex = sb.length();
                    originalToTransformed[i] = markedIndex;
                    if (i == markdownEndIndex) break;
                    i++;
                }
            }


            // Points the output position at the opener to the original offset just after the
            // delimiter. Example: in "a**b**", the list goes from [0, 1] to [0, 3].
            transformedToOriginal.set(transformedToOriginal.size() - 1, markdownEndIndex);

            int contentStartIndex = matchStart;
            int contentEndInclusive = contentStartIndex + matchLength;
            int contentEndExclusive = closingDelimiterIndex;

            // Copies the text between the delimiters with the rule's style. The start argument is
            // matchStart + matchLength, which is the content start.
            appendWithIndices(builder, originalToTransformed, input, transformedToOriginal, contentEndInclusive, contentEndExclusive, styleRule.style);

            currentIndex = closingDelimiterIndex + styleRule.delimiter.length();

            // Maps the closer's offsets, through the one just past it, to the current output
            // length, and then points the last list entry at the closer's start. Example: "a**b**"
            // ends with originalToTransformed [0, 1, 1, 1, 2, 2, 2] and transformedToOriginal [0,
            // 3, 4].
            StringBuilder closingBuilder = builder.text;
            if (closingDelimiterIndex <= currentIndex) {
                int i = closingDelimiterIndex;
                while (true) {
                    int closingIndex = closingBuilder.length();
                    originalToTransformed[i] = closingIndex;
                    if (i == currentIndex) break;
                    i += 1;
                }
            }

            transformedToOriginal.set(transformedToOriginal.size() - 1, closingDelimiterIndex);
        }


        // For empty input, the loop never runs, and the single slot maps 0 to 0.
        if (input.length() == 0) {
            originalToTransformed[0] = 0;
        }

        // Copies the boxed list into an int array and returns the styled text together with both
        // offset maps inside a TextFieldView.
        StyledText styledText1 = builder.toStyledText();
        int[] finalTransformedToOriginal = new int[transformedToOriginal.size()];
        Iterator transformedToOriginalIterator = transformedToOriginal.iterator();
        int index = 0;

        while (true) {
            if (!transformedToOriginalIterator.hasNext()) {
                TextFieldView originalToTransformedMapping = new TextFieldView(27, originalToTransformed, finalTransformedToOriginal);
                return new es2(styledText1, originalToTransformedMapping);
            }
            Object element = transformedToOriginalIterator.next();
            finalTransformedToOriginal[index++] = ((Number) element).intValue();
        }
    }


    @Override
    public Rect getActivityBounds(Activity activity) {
        // Kind 2 reads the display rect size. Every other kind reads the bounds through
        // reflection.
        switch (this.kind) {
            case 2: {
                Rect rect = new Rect();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getRectSize(rect);
                // Outside multi-window mode, the navigation bar height is added to whichever edge
                // then reaches the real display size. Example: a 1080×2220 rect with a 120 bar on
                // a 1080×2340 display has its bottom extended to 2340. The landscape 2220×1080
                // case instead extends right to 2340, and if neither edge matches, the rect is
                // unchanged.
                if (!activity.isInMultiWindowMode()) {
                    Point realSize = new Point();
                    display.getRealSize(realSize);
                    Resources resources = activity.getResources();
                    // Uses the platform dimen resource "navigation_bar_height". An id of 0 means
                    // the resource was not found, and the padding is then 0.
                    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int bottomPadding;
                    if (resourceId > 0) {
                        int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                        bottomPadding = navigationBarHeight;
                    } else {
                        bottomPadding = 0;
                    }

                    int bottomBound = rect.bottom + bottomPadding;
                    if (bottomBound == realSize.y) {
                        rect.bottom = bottomBound;
                    } else {
                        int rightBound = rect.right + bottomPadding;
                        if (rightBound == realSize.x) {
                            rect.right = rightBound;
                        }
                    }
                }

                return rect;
            }
            default: {
                // Reads the window bounds from the hidden windowConfiguration field via reflection.
                Resources resources = activity.getResources();
                Configuration configuration = resources.getConfiguration();
                Rect rect = null;
                try {
                    // Reads the getBounds of Configuration's private windowConfiguration field
                    // through reflection, and copies the Rect so that the caller never holds the
                    // configuration's own instance.
                    Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                    windowConfigurationField.setAccessible(true);
                    Object wcObject = windowConfigurationField.get(configuration);
                    Class<?> windowConfigurationClass = wcObject.getClass();
                    Method getBoundsMethod = windowConfigurationClass.getDeclaredMethod("getBounds", new Class[0]);
                    Object boundsObject = getBoundsMethod.invoke(wcObject, new Object[0]);
                    boundsObject.getClass();
                    Rect bounds = (Rect) boundsObject;
                    rect = new Rect(bounds);
                } catch (Exception exc) {
                    // The four reflection failures are logged and fall back to the fp0.i strategy.
                    // Any other exception, such as a NullPointerException from a null
                    // windowConfiguration, is rethrown.
                    if (exc instanceof NoSuchFieldException
                            || exc instanceof NoSuchMethodException
                            || exc instanceof IllegalAccessException
                            || exc instanceof InvocationTargetException) {
                        WindowBoundsProvider.Companion.getClass();
                        Log.w(Tags.TAG, (Throwable) exc);
                        rect = fp0.i.getActivityBounds(activity);
                    } else {
                        throw (RuntimeException) exc;
                    }
                }

                return (Rect) rect;
            }
        }
    }

    public void animateSurface(boolean active, ComposeRemember interaction, wb1 modifier2, Palette colors, Shape3 shape3, float cornerRadius, float durationScale, f10 Components, int id, int i) {
        // Builds dirty from per-parameter slots: active gives 4 or 2, interaction 256 or 128,
        // modifier 2048 or 1024, colors 16384 or 8192, and shape3 131072 or 65536, each taking the
        // higher value when the matching Components call returns true. Bit 8 of i marks modifier
        // as defaulted, 0x40 marks cornerRadius, and 0x80 marks durationScale.
        Components.f0(1035477640);
        int dirty = (Components.g(active) ? 4 : 2) | id | (Components.g(false) ? 32 : 16) | (Components.f(interaction) ? 256 : 128);
        int modifierDefault = i & 8;
        wb1 modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = modifier2;
        } else if ((id & 0xc00) == 0) {
            modifier = modifier2;
            dirty |= Components.f(modifier2) ? 2048 : 1024;
        } else {
            modifier = modifier2;
        }
        int dirty1 = dirty | (Components.f(colors) ? 16384 : 8192) | (Components.f(shape3) ? 131072 : 65536);
        if ((0x180000 & id) == 0) {
            int cornerBits;
            if ((i & 0x40) == 0 && Components.c(cornerRadius)) {
                cornerBits = 1048576;
            } else {
                cornerBits = 524288;
            }
            dirty1 |= cornerBits;
        }
        if ((0xc00000 & id) == 0) {
            int durationBits;
            if ((i & 0x80) == 0 && Components.c(durationScale)) {
                durationBits = 8388608;
            } else {
                durationBits = 4194304;
            }
            dirty1 |= durationBits;
        }
        // The body runs only when Components.V returns true for these arguments. Otherwise Y is
        // called and nothing is drawn.
        if (Components.V(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
            Components.a0();
            // This branch keeps the passed parameters and only clears the slot bits of the
            // defaulted ones. The other branch fills in the defaults: DefaultModifier,
            // cornerRadius 2.0 and durationScale 1.0.
            if ((id & 1) != 0 && !Components.C()) {
                Components.Y();
                if ((i & 0x40) != 0) {
                    dirty1 &= ~0x380000;
                }
                if ((i & 0x80) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = DefaultModifier.INSTANCE;
                }
                if ((i & 0x40) != 0) {
                    dirty1 &= ~0x380000;
                    cornerRadius = 2.0F;
                }
                if ((i & 0x80) != 0) {
                    dirty1 &= 0xfe3fffff;
                    durationScale = 1.0F;
                }
            }
            Components.r();
            // Passes interaction's two dirty bits along. The pressed flag chooses the focused
            // colors, and the unfocused ones are used otherwise.
            boolean isPressed = (Boolean) ComposeUtils.collectPressedState(interaction, Components, dirty1 >> 6 & 0xe).getValue();
            long targetColor;
            // Inactive surfaces use the disabled indicator color whatever the pressed state.
            if (!active) {
                targetColor = colors.disabledIndicatorColor;
            } else if (isPressed) {
                targetColor = colors.focusedIndicatorColor;
            } else {
                targetColor = colors.unfocusedIndicatorColor;
            }

            AnimationSpecType effectsType = AnimationSpecType.FastEffects;
            MotionSpec effectsSpec = ChangedBits.motionSpec(effectsType, Components);
            ReadableState surfaceStateColor;
            // Only an active surface animates color changes, using the FastEffects spec. An
            // inactive one holds the color as a remembered state.
            if (active) {
                Components.e0(-1674507999);
                surfaceStateColor = ColorAnimations.animateColor(targetColor, effectsSpec, Components);
                Components.q(false);
            } else {
                Components.e0(-1674427244);
                surfaceStateColor = JsonParser.rememberState(new Color2(targetColor), Components);
                Components.q(false);
            }

            MotionSpec spatialSpec = ChangedBits.motionSpec(AnimationSpecType.FastSpatial, Components);
            ReadableState elevationState;
            if (active) {
                Components.e0(-1674245832);
                // The border width animates toward cornerRadius while pressed and toward
                // durationScale otherwise. With the defaults, that is 2.0 while pressed and 1.0 at
                // rest, and an inactive surface stays at durationScale.
                elevationState = AnimationSpecFactory.animateValue(isPressed ? cornerRadius : durationScale, spatialSpec, Components);
                Components.q(false);
            } else {
                Components.e0(-1674063769);
                elevationState = JsonParser.rememberState(new Dimension(durationScale), Components);
                Components.q(false);
            }

            // Combines the current width and color into one border and draws it along shape3.
            ReadableState borderStateBrush = JsonParser.rememberState(StyleDefaults.createBorder(((Dimension) elevationState.getValue()).e, ((Color2) surfaceStateColor.getValue()).value), Components);

            // The container color follows the same active and pressed choice as the indicator, and
            // its changes animate even when the surface is inactive.
            ReadableState contentColorState = ColorAnimations.animateColor(
                    !active ? colors.disabledContainerColor : isPressed ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    ChangedBits.motionSpec(effectsType, Components), Components);

            BorderParams borderParams1 = (BorderParams) borderStateBrush.getValue();
            float borderWidth = borderParams1.width;
            jh2 borderBrush = borderParams1.brush;
            wb1 modifierWithBorder = modifier.c(new BorderElement(borderWidth, borderBrush, shape3));

            // The dispatcher receives a reference to contentColorState's value and not the current
            // color, so the color is read through that reference at the time of use.
            PropertyRef valueRef = new PropertyRef(
                    0,
                    2,
                    ReadableState.class,
                    contentColorState,
                    "value",
                    "getValue()Ljava/lang/Object;"
            );
            ValueHolder valueHolder = new ValueHolder(valueRef);
            AnimatorLauncher.render(ModifierExtensions.withElement(modifierWithBorder, new ActionDispatcher(4, shape3, valueHolder)), Components, 0);
        } else {
            Components.Y();
        }
        // If the composer returns a scope, this function is stored in it with the same arguments,
        // including the defaults filled in above.
        cw1 scope = Components.u();
        if (scope != null) {
            scope.d = new ContentLambda(this, active, interaction, modifier, colors, shape3, cornerRadius, durationScale, id, i);
        }
    }

    public void renderLabel(String text, ContentSlot innerTextField, boolean enabled, boolean singleLine, MotionState transformation,
            ComposeRemember interactionSource, ContentSlot label, ContentSlot placeholder, ContentSlot supportingText, Palette colors,
            PaddingSpec contentPadding, ContentPainter container, f10 composer, int changed) {
        composer.f0(-1732281618);
        int dirty;
        // A slot already set in changed is kept. Otherwise it is filled from the composer call for
        // that parameter. The slots for the fixed false and null arguments are computed the same
        // way.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(transformation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(null) ? 536870912 : 268435456;
        }
        // The second bit word covers the trailing parameters. The slots for 0xd80000 and 0x10000
        // are set without asking the composer.
        int dirty1 = 0xd80000 | (composer.h(null) ? 4 : 2) | (composer.h(null) ? 32 : 16) | (composer.h(null) ? 256 : 128)
                | (composer.h(supportingText) ? 2048 : 1024) | (composer.f(colors) ? 16384 : 8192) | 0x10000;
        PaddingSpec padding;
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            composer.a0();
            int dirtyDefaults;
            // In this branch the caller's contentPadding is kept. The default branch replaces it
            // with a 16 inset on all four sides.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Y();
                dirtyDefaults = dirty1 & ~0x70000;
                padding = contentPadding;
            } else {
                padding = new PaddingInset(16.0F, 16.0F, 16.0F, 16.0F);
                dirtyDefaults = dirty1 & ~0x70000;
            }
            composer.r();
            // The parse is redone when the text slot reads 4 or the transformation slot reads
            // 16384, or when nothing has been stored yet. Otherwise the stored result is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object remembered = composer.Q();
            if (invalid != 0 || remembered == ComposerEmpty.EMPTY) {
                // Stores the parse result for reuse. Only the output text, with its markdown
                // delimiters removed, is passed on to the layout.
                remembered = transformation.parseMarkdown(new StyledText(text));
                composer.o0(remembered);
            }
            String displayText = ((es2) remembered).a.text;
            TextBuilderHolder holder = new TextBuilderHolder();
            ContentPainter labelContent;
            // A null label gives no label content, so the layout is rendered without one.
            if (label == null) {
                composer.e0(1927058812);
                composer.q(false);
                labelContent = null;
            } else {
                composer.e0(1927058813);
                labelContent = ComposableCache.rememberLambda(-1459717586, new LabelLambda(0, label), composer);
                composer.q(false);
            }
            int shifted = dirty >> 9;
            int shiftedDefaults = dirtyDefaults << 21;
            // Passes the parsed text and the parameters on, and repacks the dirty bits into the
            // two flag words that DecorationLayout.render takes.
            DecorationLayout.render(displayText, innerTextField, holder, labelContent, placeholder, supportingText, singleLine, enabled,
                    interactionSource, padding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000
                    | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
                    dirty & 0x380 | (dirtyDefaults >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0xe000
                    | dirtyDefaults << 6 & 0x380000 | 0xc00000);
        } else {
            composer.Y();
            padding = contentPadding;
        }
        cw1 scope = composer.u();
        if (scope != null) {
            // The restart lambda gets padding, so after a default run it carries the 16 inset and
            // not the original argument.
            scope.d = new ContentLambdaTwo(this, text, innerTextField, enabled, singleLine, transformation, interactionSource, label,
                    placeholder, supportingText, colors, padding, container, changed);
        }
    }

    public void drawBackground(wb1 modifier, float thickness, long color, f10 composer, int changed) {
        composer.f0(-1498258020);
        // ORs in fixed bits for thickness and color. Only modifier's slot comes from the composer.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | 0xb0;
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            composer.a0();
            // The default branch replaces thickness and color with LineStyleDefaults.THICKNESS and
            // the current color for LineStyleDefaults.COLOR_TOKEN.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Y();
            } else {
                thickness = LineStyleDefaults.THICKNESS;
                color = ThemeColorLookup.currentColorFor(LineStyleDefaults.COLOR_TOKEN, composer);
            }
            composer.r();
            // Draws a full-width, thickness-high rectangle filled with color.
            AnimatorLauncher.render(MiscUtils.background(SizeModifiers.height(modifier.c(SizeModifiers.FILL_MAX_WIDTH), thickness), color,
                    ComposeUtils.RECTANGLE_SHAPE), composer, 0);
        } else {
            composer.Y();
        }
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new BackgroundLambda(this, modifier, thickness, color, changed);
        }
    }

    @Override
    public long measure(PaintScope2 scope, int offset) {
        // Reads the source text from the layout input held by the scope.
        String text = ((LayoutResult) scope.value).layoutInput.text.text;
        // Packs the start and end boundaries around offset, both taken from ResultUtils for that
        // text, into a single long.
        return JsonParser.packRange(
                ResultUtils.boundaryStart(text, offset),
                ResultUtils.boundaryEnd(text, offset)
        );
    }

    @Override
    public String toString() {
        // Kind 17 reports the name "NeverEqualPolicy". Every other kind uses Object's default
        // string.
        return this.kind != 17 ? super.toString() : "NeverEqualPolicy";
    }

}
