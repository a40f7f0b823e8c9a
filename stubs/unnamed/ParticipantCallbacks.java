/* Stand-in for a renamed set of participant callbacks that ParticipantState holds. The code only passes it on, so it has no members. */
package unnamed;

public interface ParticipantCallbacks {
}
