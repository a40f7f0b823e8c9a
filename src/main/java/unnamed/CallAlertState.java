/* What a call means for the user's alerts at one time: nothing to show, ringing, or a call in progress. */
package unnamed;

public enum CallAlertState {
    NONE, RINGING, IN_PROGRESS
}
