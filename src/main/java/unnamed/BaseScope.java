/*
 * Marker interface that adds no members of its own to xn0.
 */
package unnamed;

public interface BaseScope extends xn0 {
}
