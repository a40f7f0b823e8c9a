/* Another participant's microphone and camera, as the call's channel reports them ("media"). */
package unnamed;

public final class MediaState {
    public final String userId;
    public final boolean audioMuted;
    public final boolean videoEnabled;

    public MediaState(String userId, boolean audioMuted, boolean videoEnabled) {
        this.userId = userId;
        this.audioMuted = audioMuted;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public String toString() {
        return "MediaState(userId=" + userId + ", audioMuted=" + audioMuted + ", videoEnabled=" + videoEnabled + ")";
    }
}
