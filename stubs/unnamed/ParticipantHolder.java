/* Stand-in for a renamed interface of a holder of a participant set (ParticipantState is one). The code calls nothing on it. */
package unnamed;

public interface ParticipantHolder {
}
