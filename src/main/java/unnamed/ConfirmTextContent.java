/*
 * Composes one line of text for a confirmation UI in one of two variants chosen at construction.
 * Variant 0 shows a Star or Unstar label depending on request.starred. Any other variant shows a
 * warning that the item disappears for everyone in the room or conversation. Both variants first
 * ask the session whether to compose and otherwise skip to the end.
 */
package unnamed;

public final class ConfirmTextContent implements BinaryFunction {
    public final int variant;
    public final ResourceRequest request;

    /**
     * The request comes before the variant in the argument list, the reverse of the field order.
     */
    public ConfirmTextContent(ResourceRequest request, int variant) {
        this.variant = variant;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        ResourceRequest request = this.request;
        switch (this.variant) {
            case 0:
                {
                    RoomSession uiSession = (RoomSession) obj;
                    int flags = (Integer) arg;
                    // The low bit of flags, and whether its low two bits differ from 2, decide
                    // whether the session composes; when it does not, the block is skipped with
                    // skipToEnd.
                    if (uiSession.shouldCompose(flags & 1, (flags & 3) != 2)) {
                        TextBlock.render(request.starred ? "Unstar" : "Star", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, uiSession, 0, 0, 262142);
                    } else {
                        uiSession.skipToEnd();
                    }
                    return unit;
                }
            default:
                {
                    RoomSession uiSession = (RoomSession) obj;
                    int flags = (Integer) arg;
                    if (uiSession.shouldCompose(flags & 1, (flags & 3) != 2)) {
                        // A null request counts as a room, so the warning then reads "Everyone in
                        // this room sees it disappear."
                        String channel = request == null || request.isRoom() ? "room" : "conversation";
                        String msg = EntryFormatter.concat("Everyone in this ", channel, " sees it disappear. Attachments go with it.");
                        TextBlock.render(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uiSession, 0,
                                0, 262142);
                    } else {
                        uiSession.skipToEnd();
                    }
                    return unit;
                }
        }
    }
}
