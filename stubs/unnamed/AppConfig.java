/*
 * Stand-in for a renamed library type: the configuration a ConfigWrapper holds. No caller uses a
 * member of it, so it declares none.
 */
package unnamed;

public interface AppConfig {
}
