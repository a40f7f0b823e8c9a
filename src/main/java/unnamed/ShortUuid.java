package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds a 22-character URL-safe id from a random UUID.
 */
public final class ShortUuid {
    public static final byte HIGH_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_MASK = Byte.parseByte("00001111", 2);

    public static String generateShortUuid() {
        UUID uuid = UUID.randomUUID();
        // Holds the 16 UUID bytes plus one spare slot for the first byte's unmasked value.
        byte[] bytes = new byte[17];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] array = buffer.array();
        // the original first byte moves to the spare slot before it is masked
        array[16] = array[0];
        // Keeps the low four bits of byte 0 and sets the bits of HIGH_BITS.
        array[0] = (byte) ((array[0] & LOW_MASK) | HIGH_BITS);
        // flags 11: URL-safe, no padding, no line wrap
        String encoded = new String(Base64.encode(array, 11), Charset.defaultCharset());
        // Unpadded Base64 of 17 bytes is 23 characters; the first 22 carry 132 bits.
        encoded = encoded.substring(0, 22);

        return encoded;
    }
}
