package unnamed;

/** How a call's running time reads on the call bar: "m:ss" under an hour, "h:mm:ss" from then on. */
public final class DurationFormat {
    private DurationFormat() {
    }

    /** seconds as "m:ss" or "h:mm:ss"; a negative value reads as 0:00. */
    public static String format(long seconds) {
        long total = Math.max(0L, seconds);
        long hours = total / 3600L;
        long minutes = total % 3600L / 60L;
        long rest = total % 60L;
        if (hours > 0L) {
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(java.util.Locale.ROOT, "%d:%02d", minutes, rest);
    }
}
