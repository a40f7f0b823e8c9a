/*
 * Stand-in for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker): it
 * is the served marker, so Kotlin sees such a collection or iterator as read-only.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {
}
