/*
 * Small checks used by the push and notification code.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.format.DateTimeParseException;

public final class SdkCheck {
    /** Epoch values below this are taken as seconds, larger ones as milliseconds. */
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    private SdkCheck() {
    }

    /** PackageManager.isInstantApp and the other platform calls this gates exist from API 26. */
    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * The ring deadline of a call push in epoch milliseconds: "ring_until" is epoch milliseconds,
     * epoch seconds or an ISO-8601 instant. Missing, blank or unreadable values give null.
     */
    public static Long parseRingUntil(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            long number = Long.parseLong(text);
            if (number <= 0) {
                return null;
            }
            return number < SECONDS_LIMIT ? number * 1000L : number;
        } catch (NumberFormatException notANumber) {
            try {
                return Instant.parse(text).toEpochMilli();
            } catch (DateTimeParseException notAnInstant) {
                return null;
            }
        }
    }
}
