/*
 * What the call socket reports to the call session beyond signals, through the objects the socket
 * client is built with (its Logger, its share sink and its replacement callback). CallSession
 * implements it.
 */
package unnamed;

public interface CallSessionEvents {
    /** Another participant muted or unmuted, or turned the camera off or on. */
    void onPeerMedia(String userId, boolean audioMuted, boolean videoEnabled);

    /** Somebody started, took over or stopped sharing a screen (share null: nobody shares now). */
    void onShareChanged(MediaStateAxis share, String reason);

    /** The user joined the call from another device, so this session ends; cause says so. */
    void onSessionReplaced(String cause);
}
