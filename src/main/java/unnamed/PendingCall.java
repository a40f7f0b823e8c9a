/*
 * Immutable description of a call about to start: its label, media, room, an optional existing
 * call event, and whether the camera and microphone are on. copy builds a changed instance, and
 * its mask bits choose which arguments to ignore.
 */
package unnamed;

public final class PendingCall {
    public final String label;
    public final String media;
    public final String roomId;
    public final CallEvent existing;
    public final boolean camera;
    public final boolean microphone;

    public PendingCall(String label, String media, String roomId, CallEvent existing, boolean camera, boolean microphone) {
        this.label = label;
        this.media = media;
        this.roomId = roomId;
        this.existing = existing;
        this.camera = camera;
        this.microphone = microphone;
    }

    /**
     * label, media and roomId always come from the original. Mask bit 8 keeps the original
     * existing, 16 the original camera and 32 the original microphone; a clear bit uses the
     * argument instead. For example, mask 40 with camera true gives the original event and
     * microphone, with the camera on.
     */
    public static PendingCall copy(PendingCall pendingCall, CallEvent callEvent, boolean camera, boolean microphone, int mask) {
        String label = pendingCall.label;
        String media = pendingCall.media;
        String roomId = pendingCall.roomId;
        if ((mask & 8) != 0) {
            callEvent = pendingCall.existing;
        }
        CallEvent existing = callEvent;
        if ((mask & 16) != 0) {
            camera = pendingCall.camera;
        }
        boolean cameraOn = camera;
        if ((mask & 32) != 0) {
            microphone = pendingCall.microphone;
        }
        boolean microphoneOn = microphone;
        // Throws NullPointerException if the original had a null label or media.
        label.getClass();
        media.getClass();
        return new PendingCall(label, media, roomId, existing, cameraOn, microphoneOn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCall)) {
            return false;
        }

        PendingCall other = (PendingCall) obj;
        return ObjectUtils.equal(this.label, other.label) &&
                ObjectUtils.equal(this.media, other.media) &&
                ObjectUtils.equal(this.roomId, other.roomId) &&
                ObjectUtils.equal(this.existing, other.existing) &&
                this.camera == other.camera &&
                this.microphone == other.microphone;
    }

    @Override
    public final int hashCode() {
        // label is dereferenced, so it must be non-null, while a null roomId or existing adds 0.
        int hash = HashUtils.hashWithString(this.label.hashCode() * 31, 31, this.media);
        hash = (hash + (this.roomId == null ? 0 : this.roomId.hashCode())) * 31;
        hash = HashUtils.hashWithFlag((hash + (this.existing != null ? this.existing.hashCode() : 0)) * 31, 31, this.camera);
        return Boolean.hashCode(this.microphone) + hash;
    }

    @Override
    public final String toString() {
        return DateFormatter.startDescription("PendingCall(label=", this.label, ", media=", this.media, ", roomId=") + this.roomId + ", existing=" + this.existing + ", camera=" + this.camera + ", microphone=" + this.microphone + ")";
    }
}
