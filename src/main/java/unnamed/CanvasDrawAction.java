/*
 * Pairs one packed long with a kind selector so that a single class can act as several different
 * callbacks through apply. Kinds 0 and 4 to 6, plus any other value that falls to the default
 * branch, compute drawing geometry from the scope's size. Kind 1 runs a completion callback, kind
 * 2 attaches layer properties and kind 3 hands the long to a draw target. Each branch casts the
 * input to its own type without checking, so an input that does not match the kind throws
 * ClassCastException.
 */
package unnamed;

public final class CanvasDrawAction implements ContentSlot {
    /**
     * Selects the branch in apply; any value other than 0 to 6, including negatives, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: the color for kinds 4 and up, the boxed callback argument for
     * kind 1, and a value passed along unchanged for kinds 0, 2 and 3.
     */
    public final long value;

    /**
     * The parameters come in the order (value, kind), the reverse of the field order.
     */
    public CanvasDrawAction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // Sizes and points are packed into one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        long arg = this.value;
        // Most branches return this; kind 3 returns null instead.
        UnitValue u = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                PaintScope s = (PaintScope) input;
                // Takes the width from the high half of the size and halves it, so a width of 48
                // gives r = 24, which is used both for the block and for building the arc path.
                float r = Float.intBitsToFloat((int)(s.target.getSize() >> 32)) / 2.0f;
                return s.drawBlock(new RenderBlock(r, ComposableCache.createArcPath(s, r), new fl(arg, 5), 0));
            }
            case 1: { // runs the callback with the value and hands its result, or its failure, to the sink
                CompletionTask w = (CompletionTask) input;
                ContentSlot vote = w.callback;
                // If either the callback or the sink is null, nothing runs and the branch still
                // returns the unit value.
                if (vote != null) {
                    ResultSink cookie = w.sink;
                    if (cookie != null) {
                        Object res;
                        try {
                            // arg is boxed to a Long when it is passed to the callback.
                            res = vote.apply(arg);
                        } catch (Throwable t) {
                            // Any Throwable, Errors included, is wrapped rather than propagated,
                            // so deliver is still reached after a failure.
                            res = new FailedResult(t);
                        }
                        cookie.deliver(res);
                    }
                }
                return u;
            }
            case 2: {
                LayerHost hdl = (LayerHost) input;
                PropertyKey zOrder = SelectionHandleUtils.selectionHandleInfo;
                // The properties carry a Cursor kind, the Middle position, a true flag and arg,
                // and are attached under the selection handle key.
                hdl.attach(zOrder, new LayerProperties(CursorKind.Cursor, arg, LayerPosition.Middle, true));
                return u;
            }
            case 3: {
                ((DrawTarget) input).draw(PaintTarget.DEFAULT, arg);
                return null;
            }
            case 4: { // circle with a diagonal line leaving it
                DrawScope s = (DrawScope) input;
                // The result of s.y(1.8f) is the single stroke width shared by the circle and the
                // line below.
                float dpToPx = s.y(1.8f);
                StrokeStyle stroke = new StrokeStyle(dpToPx, 0.0f, 1, 0, 26);
                // 28% of the smaller side: a 100 by 60 size gives 16.8.
                float min = Math.min(Float.intBitsToFloat((int) (s.getSize() >> 32)), Float.intBitsToFloat((int) (s.getSize() & 4294967295L))) * 0.28f;
                // Puts x and y each at 42% of their side, so 100 by 60 gives (42, 25.2).
                long center = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.42f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.42f) & 4294967295L);
                long color = arg;
                DrawScope.D(s, color, min, center, stroke, 104);
                long startX = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.62f) << 32;
                long startY = Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.62f);
                // The second segment runs from 62% to 82% of each side, so 100 by 60 gives (62,
                // 37.2) to (82, 49.2).
                DrawScope.O(s, color, startX | (startY & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.82f) << 32) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.82f) & 4294967295L), dpToPx, 1, 480);
                return u;
            }
            case 5: { // plus sign
                DrawScope s = (DrawScope) input;
                float strokeWidth = s.y(1.8f);
                // Puts x at half the width and y at 22% and 78% of the height, so 100 tall gives y
                // from 22 to 78.
                long verticalStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.22f) & 4294967295L);
                long verticalEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.78f) & 4294967295L);
                long color = arg;
                DrawScope.O(s, color, verticalStart, verticalEnd, strokeWidth, 1, 480);
                // Mirrors the vertical stroke: y stays at half the height and x spans 22% to 78%
                // of the width.
                long horizontalStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.22f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) / 2.0f) & 4294967295L);
                DrawScope.O(s, color, horizontalStart, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.78f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) / 2.0f) & 4294967295L), strokeWidth, 1, 480);
                return u;
            }
            case 6: { // hash sign
                DrawScope s = (DrawScope) input;
                float strokeWidth = s.y(1.8f);
                // Two slanted strokes run from 17% to 83% of the height, the first from x 38% to
                // 30% and the second from 70% to 62%. Two level strokes follow at 38% and 62% of
                // the height.
                long firstStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.38f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.17f) & 4294967295L);
                long firstEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.3f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.83f) & 4294967295L);
                long color = arg;
                DrawScope.O(s, color, firstStart, firstEnd, strokeWidth, 1, 480);
                long secondStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.7f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.17f) & 4294967295L);
                long secondEndY = Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.83f);
                // This end point is assembled with y first and x shifted in second, yet it yields
                // the same layout as the rest: x at 62% in the high half, y at 83% in the low
                // half.
                DrawScope.O(s, color, secondStart, secondEndY & 4294967295L | ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.62f) & 4294967295L) << 32), strokeWidth, 1, 480);
                long thirdStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.18f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.38f) & 4294967295L);
                long thirdEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.83f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.38f) & 4294967295L);
                long lineColor = arg;
                DrawScope.O(s, lineColor, thirdStart, thirdEnd, strokeWidth, 1, 480);
                long fourthStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.14f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.62f) & 4294967295L);
                long fourthEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.79f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.62f) & 4294967295L);
                DrawScope.O(s, lineColor, fourthStart, fourthEnd, strokeWidth, 1, 480);
                return u;
            }
            default: { // padlock: rounded body with an arc on top
                DrawScope s = (DrawScope) input;
                // On a 100 by 100 size the body starts at (22, 45) and spans 56 by 38, so it
                // reaches (78, 83).
                long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.22f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.45f) & 4294967295L);
                long bodySize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.56f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.38f) & 4294967295L);
                // Both halves are taken from the width, so the corner radius stays the same in
                // both directions whatever the height; a width of 100 gives 11 for each.
                long cornerRadius = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.11f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.11f) & 4294967295L);
                long color = arg;
                DrawScope.c0(s, color, topLeft, bodySize, cornerRadius, null, 240);
                long arcTopLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.32f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.18f) & 4294967295L);
                // On a 100 by 100 size this box spans x 32 to 68 and y 18 to 58, so it overlaps
                // the top of the body, which starts at 45.
                long arcSize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() >> 32)) * 0.36f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (s.getSize() & 4294967295L)) * 0.4f) & 4294967295L);
                StrokeStyle stroke = new StrokeStyle(s.y(1.8f), 0.0f, 1, 0, 26);
                s.j(color, 200.0f, 140.0f, arcTopLeft, arcSize, stroke);
                return u;
            }
        }
    }
}
