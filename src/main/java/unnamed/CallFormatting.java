/*
 * Texts for call notifications.
 */
package unnamed;

public final class CallFormatting {
    private CallFormatting() {
    }

    /**
     * Where the call takes place, for the notification body: a channel's label ("#name" for a
     * private channel, the bare name for a public one), and for other rooms the name of someone
     * else in the call (the room's title when nobody else is known). Null without a room.
     */
    public static String summary(Room room, CallEvent event, String userId) {
        if (room == null) {
            return null;
        }
        String other = otherPerson(event, userId);
        return ChatUtils.resolveRoomLabel(room, other != null ? other : room.title());
    }

    /** The display name of a user, falling back to the user name; null for no user. */
    static String nameOf(UserProfile user) {
        if (user == null) {
            return null;
        }
        if (user.displayName != null && !user.displayName.isBlank()) {
            return user.displayName;
        }
        return user.username;
    }

    /** Someone in the call other than userId: the initiator first, then the participants in order. */
    private static String otherPerson(CallEvent event, String userId) {
        CallPayload call = event.call;
        if (call == null) {
            return null;
        }
        if (call.initiator != null && !call.initiator.userId.equals(userId)) {
            return nameOf(call.initiator);
        }
        for (Object item : call.participants) {
            UserProfile user = ((CallInvitation) item).user;
            if (user != null && !user.userId.equals(userId)) {
                return nameOf(user);
            }
        }
        return null;
    }
}
