/*
 * Stand-in for a renamed toolkit scope interface (the base of BaseScope). No caller uses a member
 * of it, so it declares none.
 */
package unnamed;

public interface xn0 {
}
