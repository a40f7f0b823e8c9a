/*
 * Path command carrying one horizontal x value; its constructor always passes the fixed 3 to
 * PathCommand.
 */
package unnamed;

public final class HorizontalTo extends PathCommand {
    public final float xOffset;

    public HorizontalTo(float xOffset) {
        super(3);
        this.xOffset = xOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalTo) {
                // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with
                // Float.hashCode.
                boolean areEqual = Float.compare(this.xOffset, ((HorizontalTo) obj).xOffset) == 0;
                return areEqual;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.xOffset);
        return result;
    }

    @Override
    public final String toString() {
        return DateFormatter.appendFloat(new StringBuilder("HorizontalTo(x="), this.xOffset, ')');
    }
}
