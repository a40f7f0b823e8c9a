/*
 * Wraps one HeldValue in an immutable field set at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final HeldValue value;

    public ValueHolder3(HeldValue value) {
        this.value = value;
    }
}
