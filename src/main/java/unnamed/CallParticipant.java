/*
 * Value record for one call participant: user, status, sharing flag, feature list, session id,
 * device kind and an optional ring deadline. equals, hashCode and toString all cover the seven
 * fields in declaration order, so two participants built from the same values are interchangeable
 * wherever value equality is used.
 */
package unnamed;

import java.util.List;

public class CallParticipant {
    public final CurrentUser user;
    public final String status;
    public final boolean sharing;
    public final List<String> features;
    public final String sessionId;
    public final String deviceKind;
    public final Long ringUntilMillis;
    /** The same values under the names the pre-join screen reads (the session stands for the device). */
    public final String deviceId;
    public final String platform;

    public CallParticipant(CurrentUser user, String status, boolean sharing, List<String> features,
                           String sessionId, String deviceKind, Long ringUntilMillis) {
        this.user = user;
        this.status = status;
        this.sharing = sharing;
        this.features = features;
        this.sessionId = sessionId;
        this.deviceKind = deviceKind;
        this.ringUntilMillis = ringUntilMillis;
        this.deviceId = sessionId;
        this.platform = deviceKind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallParticipant)) return false;
        CallParticipant that = (CallParticipant) o;
        // user, sessionId, deviceKind and ringUntilMillis may be null and go through
        // HashUtils.areEqual, while status and features have methods called on them directly, so
        // those two must be non-null.
        return HashUtils.areEqual(this.user, that.user)
                && this.status.equals(that.status)
                && this.sharing == that.sharing
                && this.features.equals(that.features)
                && HashUtils.areEqual(this.sessionId, that.sessionId)
                && HashUtils.areEqual(this.deviceKind, that.deviceKind)
                && HashUtils.areEqual(this.ringUntilMillis, that.ringUntilMillis);
    }

    @Override
    public int hashCode() {
        // Starts from the user hash times 31 and folds in status and then sharing through
        // HashCombiner with multiplier 31. Each remaining field is then added and multiplied by
        // 31, with null counting as 0. The last field is added without a final multiply.
        int h = HashCombiner.combineBoolean(
                HashCombiner.combineString((user == null ? 0 : user.hashCode()) * 31, 31, status), 31, sharing);
        h = (features.hashCode() + h) * 31;
        h = (h + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        h = (h + (deviceKind == null ? 0 : deviceKind.hashCode())) * 31;
        return h + (ringUntilMillis == null ? 0 : ringUntilMillis.hashCode());
    }

    @Override
    public String toString() {
        return "CallParticipant(user=" + user
                + ", status=" + status
                + ", sharing=" + sharing
                + ", features=" + features
                + ", sessionId=" + sessionId
                + ", deviceKind=" + deviceKind
                + ", ringUntilMillis=" + ringUntilMillis
                + ")";
    }
}
