package unnamed;

import java.io.Serializable;

public final class Counter implements Serializable {
    public int count;

    /** Where new totals for this counter go (delayedCounterUpdate): each becomes its count. */
    public final ValueSink getValueSink() {
        return total -> this.count = (int) total;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.count);
    }
}
