/* Stand-in for Kotlin's KMappedMarker under a renamed name: marks a Java collection type that Kotlin sees as read-only. No members. */
package unnamed;

public interface NodeMarker {
}
