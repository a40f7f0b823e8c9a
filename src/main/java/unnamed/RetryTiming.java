/*
 * Reads how long a server asked the client to wait before trying again. The Retry-After header wins:
 * either a number of seconds or an HTTP date. Otherwise a JSON error body may name it as
 * error.details.retry_after_seconds (the Space's error format) or retry_after_seconds at the top.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import org.json.JSONObject;

public final class RetryTiming {
    private RetryTiming() {
    }

    /** The delay in milliseconds, never negative, or null when neither source names one. */
    public static Long calculateNextRetry(String header, String body) {
        if (header != null) {
            String value = header.trim();
            if (!value.isEmpty()) {
                try {
                    long seconds = Long.parseLong(value);
                    if (seconds >= 0) {
                        return seconds * 1000L;
                    }
                } catch (NumberFormatException notSeconds) {
                    try {
                        long at = ZonedDateTime.parse(value, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
                        return Math.max(0L, at - System.currentTimeMillis());
                    } catch (DateTimeParseException notDate) {
                        // An unreadable header falls through to the body.
                    }
                }
            }
        }
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            JSONObject error = json.optJSONObject("error");
            JSONObject details = error != null ? error.optJSONObject("details") : null;
            long seconds = details != null ? details.optLong("retry_after_seconds", -1L) : -1L;
            if (seconds < 0) {
                seconds = json.optLong("retry_after_seconds", -1L);
            }
            return seconds >= 0 ? seconds * 1000L : null;
        } catch (Exception notJson) {
            return null;
        }
    }
}
