/*
 * Holds a participant set with its source transport and callbacks as a ParticipantHolder; the
 * three references are stored as passed and never reassigned.
 */
package unnamed;

import java.util.Set;

public final class ParticipantState
    implements ParticipantHolder {

    public final Set participants;
    public final Transport source;
    public final ParticipantCallbacks callbacks;
    public ParticipantState(final Set participants, final Transport source, final ParticipantCallbacks callbacks) {
        this.participants = participants;
        this.source = source;
        this.callbacks = callbacks;
    }

}
