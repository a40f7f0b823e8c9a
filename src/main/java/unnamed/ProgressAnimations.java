/*
 * Draws two indeterminate progress indicators in Compose: a circular arc and a row of pulsing
 * dots. Each composable reads its dirty bits to decide whether to rerun, fills in defaults, builds
 * float animations on one remembered infinite transition, and remembers a draw lambda that is
 * rebuilt only when an animation, colour or stroke changes. The lambda is drawn in a fixed-size
 * box. drawTrack and drawIndicator are drawing helpers that work in pixel coordinates packed as
 * two floats in one long.
 */
package unnamed;

public abstract class ProgressAnimations {
    /**
     * EASING_START shapes each dot's rise and EASING_END shapes the arc's growth keyframe.
     */
    public static final EasingCurve EASING_START = EasingCurves.STANDARD;
    public static final EasingCurve EASING_END = EasingCurves.EMPHASIZED;

    /**
     * Shows an indeterminate circular indicator in a 40 square whose arc rotates and grows and
     * shrinks. Bits of $default pick defaults for modifier (1), trackColor (2) and strokeWidth
     * (4).
     */
    public static final void progressIndicator(UiModifier modifier, long trackColor, float strokeWidth, long indicatorColor,
                                               int cap, float gap, ComposerHandle $composer, int $changed, int $default) {
        $composer.startGroup(333154241);
        int modifierDefault = $default & 1;
        int $dirty;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // Each parameter has its own bit slot in $dirty: a changed value writes the higher code
        // (4, 32, 256) and an unchanged one the lower (2, 16, 128).
        int $dirty2 = $dirty | (($default & 2) == 0 && $composer.changedLong(trackColor) ? 32 : 16);
        int strokeDefault = $default & 4;
        if (strokeDefault != 0) {
            $dirty2 |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty2 |= $composer.changedFloat(strokeWidth) ? 256 : 128;
        }
        // 0x36400 fills the slots of the last three parameters with fixed bits, so in the skip
        // test only modifier, trackColor and strokeWidth can move away from the unchanged pattern
        // 0x12492.
        int $dirty3 = $dirty2 | 0x36400;
        if ($composer.shouldExecute($dirty3 & 1, (0x12493 & $dirty3) != 74898)) {
            $composer.startDefaults();
            int $dirty4;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // When defaults are still valid the passed values are kept, and the slots of any
                // defaulted trackColor and of indicatorColor are cleared.
                $dirty4 = (($default & 2) != 0 ? $dirty3 & ~0x70 : $dirty3) & ~0x1c00;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if (($default & 2) != 0) {
                    trackColor = LocalColor.colorFor(StyleDefaults.INDICATOR_COLOR, $composer);
                    $dirty3 &= ~0x70;
                }
                if (strokeDefault != 0) {
                    strokeWidth = 4.0F;
                }
                // Each time defaults are computed, indicatorColor, gap and cap are set to UNSET, 4
                // and 1 whatever the caller passed.
                indicatorColor = Color2.UNSET;
                $dirty4 = $dirty3 & ~0x1c00;
                gap = 4.0F;
                cap = 1;
            }
            $composer.endDefaults();
            // strokeWidth is in dp and is turned into pixels through the current density before it
            // builds the stroke style.
            float dotRadius = ((DensityScope) $composer.consume(CompositionLocals.DENSITY)).dpToPx(strokeWidth);
            StrokeStyle stroke = new StrokeStyle(dotRadius, 0.0F, cap, 0, 26);
            LoopTransition infiniteTransition = ComposableCache.rememberTransition($composer);
            TweenTiming rotationSpec = Objects2.tween(6000, Easings.LINEAR, 2);
            // The spin goes from 0 to 1080 degrees, three turns, linearly over 6000 ms and then
            // repeats.
            AnimatedFloat totalRotation = ComposableCache.animateFloat(infiniteTransition, 0.0F, 1080.0F,
                    new RepeatSpec(rotationSpec), $composer);
            ConfigLambda cycleConfig = new ConfigLambda(19);
            KeyframesConfig cycleFrames = new KeyframesConfig();
            cycleConfig.apply(cycleFrames);
            KeyframesSpec cycleSpec = new KeyframesSpec(cycleFrames);
            AnimatedFloat rotationCycle = ComposableCache.animateFloat(infiniteTransition, 0.0F, 360.0F,
                    new RepeatSpec(cycleSpec), $composer);
            // The arc fraction reaches 0.87 at 3000 ms with EASING_END, falls back to 0.1 at 6000
            // ms, and repeats within the 0.1 to 0.87 range.
            KeyframesConfig arcSpec = new KeyframesConfig();
            arcSpec.durationMillis = 6000;
            arcSpec.at(0.87F, 3000).easing = EASING_END;
            arcSpec.at(0.1F, 6000);
            KeyframesSpec arcGrowth = new KeyframesSpec(arcSpec);
            AnimatedFloat arcLength = ComposableCache.animateFloat(infiniteTransition, 0.1F, 0.87F,
                    new RepeatSpec(arcGrowth), $composer);
            UiModifier indicatorModifier = SizeModifiers.squareSize(Semantics.semantics(modifier2, true, new ConfigLambda(20)),
                    40.0F);
            // In the bits, 256 in the stroke slot means strokeWidth changed; for trackColor the
            // composer is asked only when the slot is not already decided, and a slot reading 32
            // counts as changed at once.
            boolean invalid = ($dirty4 & 0x380) == 256 | $composer.changed(arcLength) | $composer.changed(totalRotation)
                    | $composer.changed(rotationCycle) | $composer.changedLong(indicatorColor) | $composer.changedInstance(stroke)
                    | (($dirty4 & 0x70 ^ 0x30) > 32 && $composer.changedLong(trackColor) || ($dirty4 & 0x30) == 32);
            Object it$iv = $composer.rememberedValue();
            // The draw lambda is rebuilt on a change or on first composition, when the remembered
            // slot holds ComposerEmpty.VALUE; otherwise the stored one is reused.
            if (invalid || it$iv == ComposerEmpty.VALUE) {
                it$iv = new ArcDrawLambda(arcLength, cap, gap, strokeWidth,
                        totalRotation, rotationCycle, indicatorColor, stroke, trackColor);
                $composer.updateRememberedValue(it$iv);
            }
            ComposableCache.contentBox(indicatorModifier, (ContentSlot) it$iv, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the values after defaults, so a restarted group reruns
            // with the same inputs.
            endRestartGroup.onRestart = new ProgressRestart(modifier2, trackColor, strokeWidth, indicatorColor, cap, gap, $changed, $default);
        }
    }

    /**
     * Shows four dots in a 240 by 4 box, each rising from 0 to 1 at its own offset within one
     * shared 1750 ms cycle. Unlike progressIndicator, the modifier is never defaulted.
     */
    public static final void pulseIndicator(UiModifier modifier, long color1, long color2, int strokeWidth, float size,
                                            ComposerHandle $composer, int $changed) {
        Float valueOf = 1.0F;
        Float valueOf2 = 0.0F;
        $composer.startGroup(567589233);
        // 0x6c90 fixes the bits of every slot but the modifier's, so only the modifier and the
        // caller's flags decide whether the body reruns.
        int $dirty = $changed | 0x6c90;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // When defaults are computed, both colours come from the theme and strokeWidth and
                // size become 1 and 4, replacing the passed values.
                color1 = LocalColor.colorFor(StyleDefaults.INDICATOR_COLOR, $composer);
                color2 = LocalColor.colorFor(StyleDefaults.INDICATOR_SECONDARY_COLOR, $composer);
                strokeWidth = 1;
                size = 4.0F;
            }
            $composer.endDefaults();
            LoopTransition infiniteTransition = ComposableCache.rememberTransition($composer);
            // Four dots share one cycle and start rising at staggered times
            KeyframesConfig dot1Spec = new KeyframesConfig();
            dot1Spec.durationMillis = 1750;
            Keyframe keyframe = dot1Spec.at(valueOf2, 0);
            keyframe.easing = EASING_START;
            // Dot 1 rises over 0–1000 ms; the others start at 250, 650 and 900 ms and reach 1 at
            // 1250, 1500 and 1750 ms.
            dot1Spec.at(valueOf, 1000);
            KeyframesSpec rzVar = new KeyframesSpec(dot1Spec);
            AnimatedFloat dot1 = ComposableCache.animateFloat(infiniteTransition, 0.0F, 1.0F, new RepeatSpec(rzVar),
                    $composer);
            KeyframesConfig dot2Spec = new KeyframesConfig();
            dot2Spec.durationMillis = 1750;
            dot2Spec.at(valueOf2, 250).easing = EASING_START;
            dot2Spec.at(valueOf, 1250);
            KeyframesSpec rzVar2 = new KeyframesSpec(dot2Spec);
            AnimatedFloat dot2 = ComposableCache.animateFloat(infiniteTransition, 0.0F, 1.0F, new RepeatSpec(rzVar2),
                    $composer);
            KeyframesConfig dot3Spec = new KeyframesConfig();
            dot3Spec.durationMillis = 1750;
            dot3Spec.at(valueOf2, 650).easing = EASING_START;
            dot3Spec.at(valueOf, 1500);
            KeyframesSpec rzVar3 = new KeyframesSpec(dot3Spec);
            AnimatedFloat dot3 = ComposableCache.animateFloat(infiniteTransition, 0.0F, 1.0F, new RepeatSpec(rzVar3),
                    $composer);
            KeyframesConfig dot4Spec = new KeyframesConfig();
            dot4Spec.durationMillis = 1750;
            dot4Spec.at(valueOf2, 900).easing = EASING_START;
            dot4Spec.at(valueOf, 1750);
            KeyframesSpec rzVar4 = new KeyframesSpec(dot4Spec);
            AnimatedFloat dot4 = ComposableCache.animateFloat(infiniteTransition, 0.0F, 1.0F, new RepeatSpec(rzVar4),
                    $composer);
            UiModifier indicatorModifier = SizeModifiers.size(Semantics.semantics(modifier.then(ModifierElements.DEFAULT), true,
                    new ConfigLambda(20)), 240.0F, 4.0F);
            // A change in any dot animation or either colour rebuilds the draw lambda; strokeWidth
            // and size are not checked.
            boolean invalid = $composer.changed(dot1) | $composer.changedLong(color2) | $composer.changed(dot2)
                    | $composer.changedLong(color1) | $composer.changed(dot3) | $composer.changed(dot4);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid || it$iv2 == ComposerEmpty.VALUE) {
                DotsDrawLambda dotsDrawLambda = new DotsDrawLambda(strokeWidth, size, dot1, color2, dot2, color1, dot3, dot4);
                $composer.updateRememberedValue(dotsDrawLambda);
                it$iv2 = dotsDrawLambda;
            }
            ComposableCache.contentBox(indicatorModifier, (ContentSlot) it$iv2, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onRestart = new PulseRestart(modifier, color1, color2, strokeWidth, size, $changed);
        }
    }

    /**
     * Draws an arc inset by half the stroke so the stroke stays inside the square; a 40-px-wide
     * canvas with a 4-px stroke gives top-left (2, 2) and a 36×36 size.
     */
    public static final void drawTrack(CanvasScope drawScope, float startAngle, float sweepAngle, long color, StrokeStyle strokeStyle) {
        float inset = strokeStyle.width / 2.0F;
        // The width sits in the high 32 bits of the packed size, and the offset and size longs
        // below are packed the same way, x high and y low.
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0F * inset;
        drawScope.drawArc(color, startAngle, sweepAngle,
                (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, strokeStyle);
    }

    /**
     * Draws a horizontal line across the vertical middle from fraction start to end of the width,
     * mirrored for right-to-left layouts.
     */
    public static final void drawIndicator(CanvasScope drawScope, float start, float end, long color, float strokeWidth, int cap) {
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float centerY = height / 2.0F;
        boolean ltr = drawScope.getLayoutDirection() == TextOverflowMode.Ltr;
        // In RTL the fractions are flipped: start 0.2 and end 0.6 on a 100 px width give x from 40
        // to 80.
        float startX = (ltr ? start : 1.0F - end) * width;
        float endX = (ltr ? end : 1.0F - start) * width;
        // Butt caps (cap 0), or a box taller than wide, draw the line unclamped and return.
        if (cap == 0 || height > width) {
            CanvasScope.drawLineDefault(drawScope, color,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, 496);
            return;
        }
        // Keep rounded caps inside the bounds
        float halfStroke = strokeWidth / 2.0F;
        // maxX keeps the line end, clamped into [halfStroke, width − halfStroke]; with width 100
        // and stroke 10, fractions 0 to 1 draw from 5 to 95.
        float maxX = width - halfStroke;
        if (startX < halfStroke) {
            startX = halfStroke;
        }
        if (startX > maxX) {
            startX = maxX;
        }
        if (endX < halfStroke) {
            endX = halfStroke;
        }
        if (!(endX > maxX)) {
            maxX = endX;
        }
        // Equal start and end draw nothing, because a round cap would show a dot even for zero
        // length.
        if (Math.abs(end - start) > 0.0F) {
            CanvasScope.drawLineDefault(drawScope, color,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, cap, 480);
        }
    }
}
