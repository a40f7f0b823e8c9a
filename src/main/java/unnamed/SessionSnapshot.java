/*
 * The session state a suspended attachment download keeps across its suspension (CoroutineState's
 * snapshot slot). The download itself runs through SpaceApiClient, which takes its own
 * SpaceSnapshot; nothing reads a member of this one.
 */
package unnamed;

public final class SessionSnapshot {
}
