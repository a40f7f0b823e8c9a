/*
 * Defines drawing calls for a density-aware scope, where positions and sizes travel as two floats
 * packed into one long. The static Defaults helpers take a flags bitmask: each set bit replaces
 * one argument with a default, such as a zero offset, the scope's centre or size, FILL style or
 * alpha 1, before the call goes to the matching instance method. getSize and getCenter read the
 * scope's DrawContext, so those defaults follow the current draw area.
 */
package unnamed;

public interface DrawScope extends DensityScope {

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawImage(AndroidPath image, ImageRes offset, float alpha, DrawStyle style, int i);

    void drawImageAtOffset(AndroidPath image, long offset, DrawStyle style);

    void drawImageRect(ImageRes image, long srcOffset, long srcSize, float alpha, DrawStyle style);

    void drawLine(long p1, long p2, long color, float width, int brush);

    void drawOval(long color, long topLeft, long size, float alpha, int i);

    void drawPath(ArcPath image, long tileMode, long color, long alpha, float style, ColorFilter colorFilter, int i);

    void drawRect(long color, long topLeft, long size, long alpha, DrawStyle style);


    /** A length in dp converted to pixels by this scope's density. */
    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default long getCenter() {
        // The centre comes from the same DrawContext size that getSize returns.
        return SizeUtils.centerOf(getDrawContext().getSize());
    }

    DrawContext getDrawContext();

    default long getSize() {
        return getDrawContext().getSize();
    }

    TextOverflowMode getLayoutDirection();

    static void drawCircleDefaults(DrawScope drawScope, long color, float radius, long center, DrawStyle style, int flags) {
        // Bit 0x4 centres the circle in the draw area, and bit 0x10 fills it.
        if ((flags & 0x4) != 0) {
            center = drawScope.getCenter();
        }
        if ((flags & 0x10) != 0) {
            style = DrawStyleDefaults.FILL;
        }
        drawScope.drawCircle(color, radius, center, style);
    }

    static void drawPainterDefaults(Painter painter, ImageRes image, long srcOffset, long srcSize, long dstSize, DrawStyle style, int flags) {
        if ((flags & 0x2) != 0) {
            srcOffset = 0;
        }
        // With 0x4 the third argument is the draw size minus srcOffset, after 0x2 may have zeroed
        // it; otherwise it is srcSize. Alpha is always passed as 1.
        long destinationOffset = (flags & 0x4) != 0 ? DrawScope.subtractOffsets(painter.drawScope.getSize(), srcOffset) : srcSize;
        if ((flags & 0x20) != 0) {
            style = DrawStyleDefaults.FILL;
        }
        painter.drawPainter(image, srcOffset, destinationOffset, dstSize, 1.0f, style);
    }

    // Offsets are two floats packed into one long (x in the high word, y in the low word).
    static long subtractOffsets(long first, long second) {
        // Example: (10, 20) minus (3, 5) unpacks each half, subtracts, and repacks as (7, 15).
        float firstX = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float firstY = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
        // The y bits are masked to 32 so a negative float's sign extension cannot overwrite x.
        return (((long) Float.floatToRawIntBits(firstX)) << 32) | (((long) Float.floatToRawIntBits(firstY)) & 4294967295L);
    }

    static void drawLineDefaults(DrawScope drawScope, long strokeWidth, long offset, long end, float width, int cap, int flags) {
        // Only the cap depends on flags: bit 0x10 replaces it with 0.
        drawScope.drawLine(strokeWidth, offset, end, width, (flags & 0x10) != 0 ? 0 : cap);
    }

    static void drawPathDefaults(DrawScope drawScope, ArcPath path, long color, long alpha, float style, ColorFilter colorFilter, int blendMode, int flags) {
        // 0x10 copies color into the alpha slot, 0x20 sets style to 1 and 0x200 sets blend mode 1;
        // tileMode is always 0.
        long alpha2 = (flags & 0x10) != 0 ? color : alpha;
        float style2 = (flags & 0x20) != 0 ? 1.0f : style;

        drawScope.drawPath(path, 0L, color, alpha2, style2, colorFilter,
                (flags & 0x200) != 0 ? 1 : blendMode);
    }

    static void drawRectDefaults(DrawScope drawScope, long strokeWidth, long spacing, long rotation, long p1, DrawStyle style, int flags) {
        // 0x2 zeroes spacing and 0x10 swaps in FILL; strokeWidth, rotation and p1 pass through
        // unchanged.
        if ((flags & 0x2) != 0) {
            spacing = 0L;
        }
        if ((flags & 0x10) != 0) {
            style = DrawStyleDefaults.FILL;
        }


        drawScope.drawRect(strokeWidth, spacing, rotation, p1, style);
    }

    /**
     * drawRect with an alpha (DrawBlock's call): with 0x2 the rect starts at 0, and it always covers
     * the rest of the draw size from there, filled. The alpha travels as its float bits.
     */
    static void drawRectDefaults(DrawScope drawScope, long color, long topLeft, float alpha, int flags) {
        long offset = (flags & 0x2) != 0 ? 0L : topLeft;
        long size = DrawScope.subtractOffsets(drawScope.getSize(), offset);
        drawScope.drawRect(color, offset, size, Float.floatToRawIntBits(alpha), DrawStyleDefaults.FILL);
    }

    static void drawOvalDefaults(DrawScope drawScope, long strokeWidth, long translationY, float glowWidth, int flags) {
        // The second drawOval argument is always 0 here. 0x4 makes translationY the full draw size
        // (size minus a zero offset), 0x8 sets glowWidth to 1, and 0x40 passes 3 as the last
        // argument instead of 0.
        long color = 0;
        if ((flags & 0x4) != 0) {
            translationY = DrawScope.subtractOffsets(drawScope.getSize(), color);
        }
        if ((flags & 0x8) != 0) {
            glowWidth = 1.0f;
        }
        drawScope.drawOval(strokeWidth, color, translationY, glowWidth, (flags & 0x40) != 0 ? 3 : 0);
    }

    static void drawImageDefaults(DrawScope drawScope, AndroidPath image, ImageRes offset, float alpha, StrokeStyle style, int flags) {
        // 0x4 sets alpha to 1, 0x8 swaps in FILL, and 0x20 passes 3 as the last argument instead
        // of 0.
        float f = (flags & 0x4) != 0 ? 1.0f : alpha;
        drawScope.drawImage(image, offset, f, (flags & 0x8) != 0 ? DrawStyleDefaults.FILL : style, (flags & 0x20) != 0 ? 3 : 0);
    }

    static void drawImageRectDefaults(DrawScope drawScope, ImageRes image, long srcOffset, long srcSize, float alpha, DrawStyle style, int flags) {
        // The offset bit 0x2 is applied first, so the 0x4 size (draw size minus offset) uses the
        // zeroed offset: a 100x50 area with 0x2|0x4 gives offset (0,0) and size (100,50).
        long srcOffset2 = (flags & 0x2) != 0 ? 0 : srcOffset;
        long srcSize2 = (flags & 0x4) != 0 ? DrawScope.subtractOffsets(drawScope.getSize(), srcOffset2) : srcSize;
        float alpha2 = (flags & 0x8) != 0 ? 1.0f : alpha;
        if ((flags & 0x10) != 0) {
            style = DrawStyleDefaults.FILL;
        }
        drawScope.drawImageRect(image, srcOffset2, srcSize2, alpha2, style);
    }
}
