package unnamed;

/**
 * Takes a new value, as a counter takes a new total (Counter.getValueSink).
 */
public interface ValueSink {
    void value(long value);
}
