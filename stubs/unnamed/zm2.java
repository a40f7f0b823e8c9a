/* Stand-in for Compose's State (a value that can be read) under another obfuscated name; sf1 extends it. */
package unnamed;

public interface zm2 {
    Object getValue();

    /** The value, under the name a bound reference to the getter is invoked by. */
    default Object x0() {
        return getValue();
    }
}
