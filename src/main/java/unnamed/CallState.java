/*
 * Where a call stands for this user at a given moment: no call to show, ringing (an invitation
 * that has not been answered and has not run out), or in progress.
 */
package unnamed;

public enum CallState {
    NONE,
    RINGING,
    IN_PROGRESS
}
