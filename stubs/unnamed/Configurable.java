/*
 * Stand-in for a renamed toolkit marker interface (the base of ConfigurableHolder). No caller uses
 * a member of it, so it declares none.
 */
package unnamed;

public interface Configurable {
}
