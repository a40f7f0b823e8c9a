/*
 * Stand-in for Compose's named color spaces (ColorSpaces.Srgb, ...). Each one is described from the
 * platform's space of the same name, so the two sides agree on primaries, white point and curves.
 */
package unnamed;

import android.graphics.ColorSpace;

/**
 * Describes each platform named space once, at class load: RGB spaces keep primaries, white point,
 * parametric curve (null if none), curves and component 0's range; XYZ and Lab become bare
 * name-and-model descriptions, unlike Compose's full Xyz and Lab spaces.
 */
public final class ColorSpaceNames {
    public static final ColorSpaceSpec SRGB = describe(ColorSpace.Named.SRGB);
    public static final ColorSpaceSpec LINEAR_SRGB = describe(ColorSpace.Named.LINEAR_SRGB);
    public static final ColorSpaceSpec EXTENDED_SRGB = describe(ColorSpace.Named.EXTENDED_SRGB);
    public static final ColorSpaceSpec LINEAR_EXTENDED_SRGB = describe(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    public static final ColorSpaceSpec BT709 = describe(ColorSpace.Named.BT709);
    public static final ColorSpaceSpec BT2020 = describe(ColorSpace.Named.BT2020);
    public static final ColorSpaceSpec DCI_P3 = describe(ColorSpace.Named.DCI_P3);
    public static final ColorSpaceSpec DISPLAY_P3 = describe(ColorSpace.Named.DISPLAY_P3);
    public static final ColorSpaceSpec NTSC_1953 = describe(ColorSpace.Named.NTSC_1953);
    public static final ColorSpaceSpec SMPTE_C = describe(ColorSpace.Named.SMPTE_C);
    public static final ColorSpaceSpec ADOBE_RGB = describe(ColorSpace.Named.ADOBE_RGB);
    public static final ColorSpaceSpec PRO_PHOTO_RGB = describe(ColorSpace.Named.PRO_PHOTO_RGB);
    public static final ColorSpaceSpec ACES = describe(ColorSpace.Named.ACES);
    public static final ColorSpaceSpec ACESCG = describe(ColorSpace.Named.ACESCG);
    public static final ColorSpaceSpec CIE_XYZ = describe(ColorSpace.Named.CIE_XYZ);
    public static final ColorSpaceSpec CIE_LAB = describe(ColorSpace.Named.CIE_LAB);

    private ColorSpaceNames() {
    }

    private static ColorSpaceSpec describe(ColorSpace.Named named) {
        ColorSpace space = ColorSpace.get(named);
        if (space instanceof ColorSpace.Rgb rgb) {
            float[] white = rgb.getWhitePoint();
            ColorSpace.Rgb.TransferParameters p = rgb.getTransferParameters();
            TransferFunctionParams transfer = p == null ? null
                    : new TransferFunctionParams(p.g, p.a, p.b, p.c, p.d, p.e, p.f);
            return new RgbColorSpaceSpec(rgb.getName(), rgb.getPrimaries(), new WhitePoint(white[0], white[1]),
                    transfer, rgb.getOetf(), rgb.getEotf(), rgb.getMinValue(0), rgb.getMaxValue(0));
        }
        return new ColorSpaceSpec(space.getName(), space.getModel().name());
    }
}
