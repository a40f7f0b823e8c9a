/*
 * The texts of the incoming-call notification posted when the app goes to the background while a
 * call rings: the caller, the room's title and whether it is a video call.
 */
package unnamed;

public final class CallNotificationData extends CallTitleInfo {
    public CallNotificationData(String title, String roomTitle, boolean video) {
        super(title, roomTitle, null, video);
    }
}
