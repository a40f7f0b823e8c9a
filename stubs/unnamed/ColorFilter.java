/*
 * Stand-in for Compose's ColorFilter as DrawScope.drawPath takes it (a tint applied while
 * drawing); handed on whole.
 */
package unnamed;

public interface ColorFilter {
}
