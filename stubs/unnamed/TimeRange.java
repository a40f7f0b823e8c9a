/*
 * Stand-in for the time window of the transport client metrics (TimeWindow): startMs and endMs in
 * milliseconds, as TimeRangeWriter encodes it.
 */
package unnamed;

public final class TimeRange {
    public final long startMs;
    public final long endMs;

    public TimeRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
