/*
 * Stand-in for a Kotlin marker interface of the coroutine/Compose runtime (no members); ElementMarker
 * narrows it. (IndexedLambda, which stays out of the build, names another Marker with a constructor.)
 */
package unnamed;

public interface Marker {
}
