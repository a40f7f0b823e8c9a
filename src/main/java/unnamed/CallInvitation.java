/*
 * One participant of a call as the call payload lists it: the user (null when the server left it
 * out), the participant status ("invited", "ringing", "joined", "left"...), whether they share
 * their screen, their feature list, the session and device kind they joined from, and when the
 * ringing for them stops (epoch milliseconds, null when not ringing). It is the call participant
 * (CallParticipant) that the call screens read from the payload's list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CallInvitation extends CallParticipant {
    public final UserProfile user;
    public final String status;
    public final boolean sharing;
    public final List<String> features;
    public final String sessionId;
    public final String deviceKind;
    public final Long ringUntilMillis;

    public CallInvitation(UserProfile user, String status, boolean sharing, List<String> features, String sessionId,
            String deviceKind, Long ringUntilMillis) {
        super(asCurrentUser(user), Objects.requireNonNull(status), sharing, Objects.requireNonNull(features), sessionId,
                deviceKind, ringUntilMillis);
        this.user = user;
        this.status = status;
        this.sharing = sharing;
        this.features = features;
        this.sessionId = sessionId;
        this.deviceKind = deviceKind;
        this.ringUntilMillis = ringUntilMillis;
    }

    /**
     * The participant's user as the call screens read it (CallParticipant.user, a CurrentUser): the
     * same profile, not the Space's owner unless it says so.
     */
    private static CurrentUser asCurrentUser(UserProfile user) {
        if (user == null || user instanceof CurrentUser) {
            return (CurrentUser) user;
        }
        return new CurrentUser(user.id, user.username, user.displayName, user.serverId, user.avatarUrl,
                user.notificationPreference, user.mfaEnabled, user.qualifiedId, user.isLocal, user.isBot, user.isAdmin,
                false, user.timezone, user.lastSeenAt, user.bio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallInvitation)) return false;
        CallInvitation that = (CallInvitation) other;
        return Objects.equals(user, that.user) && status.equals(that.status) && sharing == that.sharing
                && features.equals(that.features) && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(deviceKind, that.deviceKind) && Objects.equals(ringUntilMillis, that.ringUntilMillis);
    }

    @Override
    public int hashCode() {
        int h = Objects.hashCode(user);
        h = 31 * h + status.hashCode();
        h = 31 * h + Boolean.hashCode(sharing);
        h = 31 * h + features.hashCode();
        h = 31 * h + Objects.hashCode(sessionId);
        h = 31 * h + Objects.hashCode(deviceKind);
        return 31 * h + Objects.hashCode(ringUntilMillis);
    }

    @Override
    public String toString() {
        return "CallInvitation(user=" + user + ", status=" + status + ", sharing=" + sharing + ", features=" + features
                + ", sessionId=" + sessionId + ", deviceKind=" + deviceKind + ", ringUntilMillis=" + ringUntilMillis
                + ")";
    }
}
