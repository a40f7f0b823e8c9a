/*
 * Encoder that writes a TimeRange as two fields, startMs and then endMs, through the FieldWriter
 * passed as the context.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeWriter implements Encoder {
    /**
     * Holds no instance state, so one shared instance serves every call.
     */
    public static final TimeRangeWriter INSTANCE = new TimeRangeWriter();
    public static final FieldDescriptor START_MS;
    public static final FieldDescriptor END_MS;

    static {
        // Each descriptor carries an unmodifiable property map keyed by TimeRangeMeta.class, built
        // with a different ValueGetter argument for each field.
        HashMap startBuilt = DateFormatter.mapOf(TimeRangeMeta.class, new ValueGetter(1));
        START_MS = new FieldDescriptor("startMs", DateFormatter.unmodifiableCopy(startBuilt));
        HashMap endBuilt = DateFormatter.mapOf(TimeRangeMeta.class, new ValueGetter(2));
        END_MS = new FieldDescriptor("endMs", DateFormatter.unmodifiableCopy(endBuilt));
    }

    /**
     * The casts throw ClassCastException if value or context is of another type.
     */
    @Override public final void write(Object value, Object context) throws IOException {
        TimeRange range = (TimeRange) value;
        FieldWriter writer = (FieldWriter) context;
        writer.add(START_MS, range.startMs);
        writer.add(END_MS, range.endMs);
    }
}
