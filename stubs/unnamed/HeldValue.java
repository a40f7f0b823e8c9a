/*
 * Stand-in for a renamed library type: the value a ValueHolder3 holds. No caller uses a member of
 * it, so it declares none.
 */
package unnamed;

public interface HeldValue {
}
