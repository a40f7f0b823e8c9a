/*
 * Computes the UTF-8 byte length of a string without encoding it, and holds one shared
 * Utf8Processor whose mode depends on platform support checks.
 */
package unnamed;

public abstract class Utf8Util {
    /**
     * Mode 1 is chosen only when both array and buffer access are supported and the platform is
     * not Android; otherwise mode 0 is used.
     */
    public static final Utf8Processor PROCESSOR = PlatformSupport.arrayAccessSupported && PlatformSupport.bufferAccessSupported
            && !PlatformInfo.isAndroid() ? new Utf8Processor(1) : new Utf8Processor(0);

    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int i;

        // Skip the leading ASCII characters.
        for (i = 0; i < length && str.charAt(i) < 0x80; i++) {}

        int utf8Length = length;

        // Each char from 0x80 to 0x7FF adds one byte, each higher char adds two, and a valid
        // surrogate pair adds two for both chars. For example, "aé€" measures 1 + 2 + 3 = 6 bytes.
        while (i < length) {
            final char ch = str.charAt(i);
            if (ch < 0x800) {
                utf8Length += (0x7f - ch) >>> 31;
                i++;
                continue;
            }
            // From here on, surrogate pairs have to be checked as well.
            int strLength = str.length();
            for (; i < strLength; i++) {
                final char c = str.charAt(i);
                if (c < 0x800) {
                    extra += (0x7f - c) >>> 31;
                } else {
                    extra += 2;
                    if (0xd800 <= c && c <= 0xdfff) {
                        final int cp = Character.codePointAt(str, i);
                        if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                            // A surrogate that does not form a supplementary code point with its
                            // neighbor throws, reporting its index.
                            throw new UnpairedSurrogateException(i, strLength);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }

        // A sum past Integer.MAX_VALUE wraps to a negative value and so falls below length; the
        // message adds 2^32 back to show the true length.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 0x100000000L));
        }

        return utf8Length;
    }
}
