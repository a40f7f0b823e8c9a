/*
 * Converts a CIE XYZ colour to an Android sRGB colour int. A matrix turns XYZ (scaled so white is
 * about 100) into linear RGB, then the sRGB transfer curve is applied, and each channel is scaled
 * to 0..255 and clamped.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
    static {
        new ThreadLocal<>();
    }

    public static int xyzToColor(double x, double y, double z) {
        double linearR = ((x * 3.2406d) + (y * -1.5372d) + (z * -0.4986d)) / 100.0d;
        double linearG = ((x * -0.9689d) + (y * 1.8758d) + (z * 0.0415d)) / 100.0d;
        double linearB = ((x * 0.0557d) + (y * -0.204d) + (z * 1.057d)) / 100.0d;
        // Values above 0.0031308 use the power curve with exponent 1/2.4, and smaller ones use the
        // linear segment times 12.92. For example, a linearR of 0.5 gives about 0.735.
        double r = linearR > 0.0031308d ? (Math.pow(linearR, 0.4166666666666667d) * 1.055d) - 0.055d : linearR * 12.92d;
        double g = linearG > 0.0031308d ? (Math.pow(linearG, 0.4166666666666667d) * 1.055d) - 0.055d : linearG * 12.92d;
        double b = linearB > 0.0031308d ? (Math.pow(linearB, 0.4166666666666667d) * 1.055d) - 0.055d : linearB * 12.92d;
        // Out-of-gamut values round outside 0..255 and are clamped, so 0.735 becomes 187 but a
        // negative channel becomes 0.
        int red = (int) Math.round(r * 255.0d);
        if (red < 0) {
            red = 0;
        } else if (red > 255) {
            red = 255;
        }
        int green = (int) Math.round(g * 255.0d);
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
        int blue = (int) Math.round(b * 255.0d);
        if (blue < 0) {
            blue = 0;
        } else if (blue > 255) {
            blue = 255;
        }
        return Color.rgb(red, green, blue);
    }
}
