/*
 * The phase the call screen shows: nothing, a ringing prompt, or a call in progress.
 */
package unnamed;

public enum CallPhase {
    NONE,
    RINGING,
    IN_PROGRESS
}
