/*
 * Stand-in for a function type that yields a long each time it is asked (a packed offset read
 * lazily); LazyLengthValue is one.
 */
package unnamed;

public interface LongValueSource {
    long value();
}
