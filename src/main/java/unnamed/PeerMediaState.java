/* Another participant's microphone and camera as they last reported them. */
package unnamed;

public final class PeerMediaState {
    public final boolean muted;
    public final boolean videoOn;

    public PeerMediaState(boolean muted, boolean videoOn) {
        this.muted = muted;
        this.videoOn = videoOn;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so null gives false; the class is final, so no subclass
        // can make this equality one-sided.
        return other instanceof PeerMediaState && ((PeerMediaState) other).muted == muted
                && ((PeerMediaState) other).videoOn == videoOn;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 makes the order matter: muted true with videoOn false hashes
        // differently from the swapped pair.
        return Boolean.hashCode(muted) * 31 + Boolean.hashCode(videoOn);
    }

    @Override
    public String toString() {
        return "PeerMediaState(muted=" + muted + ", videoOn=" + videoOn + ")";
    }
}
