/*
 * Records where one laid-out paragraph sits inside a longer text: its character range, its line
 * range, and its top and bottom positions. The translate methods move rectangles vertically by
 * top, either down into whole-text coordinates or up into the paragraph's own. offsetRange shifts
 * a packed range by startIndex, and localIndex clamps a text index into the paragraph and then
 * subtracts startIndex. equals, hashCode and toString cover all seven fields, and equals compares
 * the paragraph by identity.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Offsets are packed as two float bits: x in the high half, y in the low half
    public final Rect2 translateDown(Rect2 rect2) {
        // x is 0, so only the vertical position changes; for example, with top 120 a rectangle at
        // y 10 moves to y 130.
        return rect2.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    /**
     * Both halves of the packed range are shifted by startIndex, so (2,5) in a paragraph starting
     * at 40 becomes (42,45). When keepEmpty is set, the EMPTY value comes back unshifted.
     */
    public final long offsetRange(long range, boolean keepEmpty) {
        if (keepEmpty) {
            long empty = PackedIntegers.EMPTY;
            if (PackedIntegers.isEqual(range, empty)) {
                return empty;
            }
        }
        int sentinel = PackedIntegers.SENTINEL;
        int startIndex = this.startIndex;
        return RangeFactory.of((int) (range >> 32) + startIndex, (int) (range & 0xffffffffL) + startIndex);
    }

    public final Rect2 translateUp(Rect2 rect2) {
        // Negating top makes this the inverse of translateDown.
        float offset = -this.top;
        return rect2.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
    }

    public final int localIndex(int index) {
        int endIndex = this.endIndex;
        int startIndex = this.startIndex;
        // The index is clamped to startIndex..endIndex before the subtraction. With start 40 and
        // end 50, index 37 gives 0, 45 gives 5 and 60 gives 10.
        return ChatErrors.clamp(index, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo other = (ParagraphInfo) obj;
        // The paragraph is compared by reference. Float.compare treats NaN as equal to itself and
        // 0.0 as different from -0.0.
        return this.paragraph == other.paragraph && this.startIndex == other.startIndex && this.endIndex == other.endIndex && this.startLineIndex == other.startLineIndex && this.endLineIndex == other.endLineIndex && Float.compare(this.top, other.top) == 0 && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the paragraph
        // and adding bottom last.
        return Float.hashCode(this.bottom) + DataClassHelpers.hashFloat(this.top, DataClassHelpers.hashInt(this.endLineIndex, DataClassHelpers.hashInt(this.startLineIndex, DataClassHelpers.hashInt(this.endIndex, DataClassHelpers.hashInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return DataClassHelpers.closeWithFloat(sb, this.bottom, ')');
    }
}
