/*
 * Stand-in for a no-argument callback type (kotlin's Function0) under another readable name: the
 * member and room actions implement invoke or run, and every other name calls it (see
 * ActionCallback).
 */
package unnamed;

public interface ClickCallback extends ActionCallback {
}
