/*
 * Extends Marker without adding any members.
 */
package unnamed;

public interface ElementMarker extends Marker {
}
