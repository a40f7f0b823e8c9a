/*
 * Stand-in for Compose's path-data number reader under a renamed name: reads one number of SVG
 * path data starting at start (an optional sign, digits with an optional decimal point, an
 * optional exponent) and returns the index after it in the high 32 bits and the float's bits in
 * the low 32. Where no number starts, the value is NaN.
 */
package unnamed;

public final class FloatParser {
    private FloatParser() {
    }

    public static long parseFloat(int start, int end, String data) {
        int index = start;
        if (index < end && (data.charAt(index) == '-' || data.charAt(index) == '+')) {
            index++;
        }
        int digits = 0;
        while (index < end && Character.isDigit(data.charAt(index))) {
            index++;
            digits++;
        }
        if (index < end && data.charAt(index) == '.') {
            index++;
            while (index < end && Character.isDigit(data.charAt(index))) {
                index++;
                digits++;
            }
        }
        if (digits == 0) {
            // No number here: nothing is consumed.
            return pack(start, Float.NaN);
        }
        if (index < end && (data.charAt(index) == 'e' || data.charAt(index) == 'E')) {
            int exponent = index + 1;
            if (exponent < end && (data.charAt(exponent) == '-' || data.charAt(exponent) == '+')) {
                exponent++;
            }
            int exponentDigits = exponent;
            while (exponentDigits < end && Character.isDigit(data.charAt(exponentDigits))) {
                exponentDigits++;
            }
            // An "e" without digits is not part of the number.
            if (exponentDigits > exponent) {
                index = exponentDigits;
            }
        }
        float value;
        try {
            value = Float.parseFloat(data.substring(start, index));
        } catch (NumberFormatException e) {
            value = Float.NaN;
        }
        return pack(index, value);
    }

    private static long pack(int nextIndex, float value) {
        return ((long) nextIndex << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
