/*
 * Stand-in for Compose UI's materializeModifier under an obfuscated name: D turns a modifier into
 * the one set on a node. No composed modifiers are built here, so it is the modifier itself.
 * w tells whether a semantics node is hidden; L rounds a rect to whole pixels. l and I are the call
 * screens' lookups of a call's caller and of a user's participation (merged under this name).
 */
package unnamed;

public final class r60 {
    private r60() {
    }

    public static UiKit.AnyModifier D(Object composer, Object modifier) {
        return UiKit.wrap(modifier);
    }

    /** Whether a semantics node is hidden: transparent, or marked invisible or hidden from accessibility. */
    public static boolean w(nc2 node) {
        ng coordinator = node.d();
        return (coordinator != null && coordinator.d1()) || node.d.e.c(sc2.p) || node.d.e.c(sc2.o);
    }

    /** Rect.roundToIntRect(): each edge rounded to whole pixels. */
    public static dw0 L(ow1 rect) {
        return new dw0(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /** The caller of a call as the call screens name them (the initiator's name), or null with no initiator. */
    public static String l(CallPayload call) {
        return CallUiUtils.getDisplayName(call);
    }

    /**
     * userId's participation in call: a joined one when there is one (the user may be in the call
     * on one device and invited on others), else the first; null when userId takes no part.
     */
    public static CallParticipant I(CallPayload call, String userId) {
        CallParticipant first = null;
        for (Object element : call.participants) {
            CallParticipant participant = (CallParticipant) element;
            UserProfile user = participant.user;
            if (user == null || !user.id.equals(userId)) {
                continue;
            }
            if ("joined".equals(participant.status)) {
                return participant;
            }
            if (first == null) {
                first = participant;
            }
        }
        return first;
    }

    /** listOf(element): an unmodifiable list holding element alone (JoinRoomContinuation reads it). */
    public static java.util.List A(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
