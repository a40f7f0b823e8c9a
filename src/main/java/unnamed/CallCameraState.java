/*
 * Whether the camera is on in the current call; the call's foreground service needs it to keep
 * camera access while the app is in the background.
 */
package unnamed;

public final class CallCameraState {
    public final boolean enabled;

    public CallCameraState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallCameraState && ((CallCameraState) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "CallCameraState(enabled=" + enabled + ")";
    }
}
