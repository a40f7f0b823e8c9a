/*
 * Stand-in for Compose's LayoutCoordinates as a scroll capture candidate names it (printed, no
 * member read).
 */
package unnamed;

public interface Coordinates {
}
