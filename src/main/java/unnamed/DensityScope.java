package unnamed;

public interface DensityScope extends DensityValues {

    float getDensity();

    float getFontScale();

    /**
     * Math.round would send negative infinity to Integer.MIN_VALUE. This check maps either
     * infinity to Integer.MAX_VALUE. Example: density 2.0 and 10.5 dp give round(21.0), which is
     * 21.
     */
    default int roundToPx(float dp) {
        float densityValue = dpToPx(dp);
        if (Float.isInfinite(densityValue)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(densityValue);
    }

    default int roundedSpToPx(long sp) {
        float spPx = spToPx(sp);
        return Math.round(spPx);
    }

    /**
     * The width sits in the high 32 bits and the height in the low 32, each as raw float bits. The
     * sentinel size passes through unchanged. Example: density 2 turns (3, 4) into (6, 8).
     */
    default long dpSizeToPx(long size) {
        if (size == 9205357640488583168L) {
            return 9205357640488583168L;
        } else {
            float width = dpToPx(Float.intBitsToFloat((int) (size >> 32)));
            float height = dpToPx(Float.intBitsToFloat((int) (size & 0xffffffffL)));
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    /** A whole number of pixels in dp (the Int.toDp of the density scope). */
    default float toDp(int px) {
        return intPxToDp(px);
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * Any other unit type fails before density is applied; the result is spToPxFloat multiplied by
     * density.
     */
    default float spToPx(long sp) {
        if (!TextUnitTypes.sameType(TextUnitParts.typeOf(sp), 4294967296L)) {
            Errors.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToPxFloat(sp));
    }

    /**
     * Below a font scale of 1.03 the conversion is linear. At or above it, a per-scale converter
     * from the table is used, falling back to linear when none exists. Example: scale 1.0 and 14
     * give 14.
     */
    default float spToPxFloat(long sp) {
        if (!TextUnitTypes.sameType(TextUnitParts.typeOf(sp), 4294967296L)) {
            Errors.fail("Only Sp can convert to Px");
        }
        float[] fontScaleTable = FontScaleTable.SCALE_VALUES;
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleTable.lookup(getFontScale());
            if (converter == null) {
                return TextUnitParts.rawValue(sp) * getFontScale();
            }
            return converter.convertSpToDp(TextUnitParts.rawValue(sp));
        }
        return TextUnitParts.rawValue(sp) * getFontScale();
    }

    default long dpToSp(float dp) {
        return pxToTextUnit(pxToDp(dp));
    }

    /**
     * This is the inverse of spToPxFloat: it uses the same 1.03 threshold and table lookup, with
     * division by the font scale as the fallback.
     */
    default long pxToTextUnit(float px) {
        float[] fontScaleTable = FontScaleTable.SCALE_VALUES;
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleTable.lookup(getFontScale());
            return RuntimeUtils.packTextUnit(converter != null ? converter.convertDpToSp(px) : px / getFontScale(), 4294967296L);
        }
        return RuntimeUtils.packTextUnit(px / getFontScale(), 4294967296L);
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    /**
     * This is the inverse of dpSizeToPx: each half is divided by density, and the sentinel is
     * returned unchanged.
     */
    default long pxSizeToDp(long pxSize) {
        if (pxSize == 9205357640488583168L) {
            return 9205357640488583168L;
        } else {
            return DpPacking.pack(
                    pxToDp(Float.intBitsToFloat((int) (pxSize >> 32))),
                    pxToDp(Float.intBitsToFloat((int) (pxSize & 0xffffffffL)))
            );
        }
    }

    // The same conversions under the names the Kotlin density scopes (ScopedDensity, PointerInputNode)
    // call them by; each hands on to the conversion above.

    /** A dp size (width high, height low, raw float bits) in px; as dpSizeToPx. */
    default long toPxSize(long size) {
        return dpSizeToPx(size);
    }

    /** A px size in dp; as pxSizeToDp. */
    default long toDpSize(long size) {
        return pxSizeToDp(size);
    }

    /** An sp text unit in px; as spToPx. */
    default float spToDp(long sp) {
        return spToPx(sp);
    }

    /** A dp value as an sp text unit; as pxToTextUnit. */
    default long pxToSp(float px) {
        return pxToTextUnit(px);
    }
}
