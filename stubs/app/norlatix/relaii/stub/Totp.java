/*
 * Part of the stand-in for the Space server (see SpaceServer): time-based one-time passwords as in
 * RFC 6238 (HMAC-SHA1, 30-second steps, 6 digits) over a base32 secret (RFC 4648, no padding).
 */
package app.norlatix.relaii.stub;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Totp {
    static final int STEP_SECONDS = 30;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Totp() {}

    /** A fresh 160-bit secret, base32 encoded (32 characters). */
    static String newSecret() {
        byte[] key = new byte[20];
        RANDOM.nextBytes(key);
        return base32Encode(key);
    }

    /** The time step that a Unix time in milliseconds falls in. */
    static long stepAt(long epochMillis) {
        return Math.floorDiv(epochMillis / 1000L, STEP_SECONDS);
    }

    /** The 6-digit code for one time step (RFC 4226 dynamic truncation). */
    public static String code(String base32Secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32Decode(base32Secret), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The code for the current time. */
    public static String now(String base32Secret) {
        return code(base32Secret, stepAt(System.currentTimeMillis()));
    }

    /**
     * Returns the matching step (the current one or one step either side, for clock drift), or -1.
     * Spaces in the entered code are ignored; anything but six digits never matches.
     */
    static long verify(String base32Secret, String entered, long epochMillis) {
        if (base32Secret == null || entered == null) return -1;
        String code = entered.replace(" ", "").trim();
        if (!code.matches("\\d{6}")) return -1;
        long step = stepAt(epochMillis);
        for (long s = step - 1; s <= step + 1; s++) {
            if (constantTimeEquals(code(base32Secret, s), code)) return s;
        }
        return -1;
    }

    private static boolean constantTimeEquals(String a, String b) {
        if (a.length() != b.length()) return false;
        int diff = 0;
        for (int i = 0; i < a.length(); i++) diff |= a.charAt(i) ^ b.charAt(i);
        return diff == 0;
    }

    static String base32Encode(byte[] data) {
        StringBuilder out = new StringBuilder((data.length * 8 + 4) / 5);
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(ALPHABET.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) out.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        return out.toString();
    }

    /** Case-insensitive; spaces, dashes and '=' padding are skipped. */
    static byte[] base32Decode(String text) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase().toCharArray()) {
            if (c == ' ' || c == '-' || c == '=') continue;
            int value = ALPHABET.indexOf(c);
            if (value < 0) throw new IllegalArgumentException("Not a base32 secret.");
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
