/*
 * Runs one of two room actions chosen by mode. Modes 0 and 1 prefetch the room and make the sheet
 * visible through the editor state. Any other mode, including the 2 set by the three-argument
 * constructor, sets the state to false and patches the room's starred flag to its opposite.
 */
package unnamed;

import org.json.JSONObject;

public final class StarToggleTask implements ActionCallback {
    public final int mode;
    public final RoomInfo item;
    public final RoomViewModel api;
    public final EditorState state;

    public StarToggleTask(RoomViewModel roomViewModel, RoomInfo roomInfo, EditorState editorState) {
        // This constructor always selects the star-toggle branch.
        this.mode = 2;
        this.api = roomViewModel;
        this.item = roomInfo;
        this.state = editorState;
    }

    public StarToggleTask(int i, EditorState editorState, RoomViewModel roomViewModel, RoomInfo roomInfo) {
        this.mode = i;
        this.item = roomInfo;
        this.api = roomViewModel;
        this.state = editorState;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.mode;
            UnitValue unit = UnitValue.INSTANCE;
            EditorState state = this.state;
            RoomInfo item = this.item;
            RoomViewModel api = this.api;
            switch (i) {
                case 0:
                    // A null room makes modes 0 and 1 do nothing except return unit.
                    if (item != null) {
                        api.prefetchRoom(item.roomId, api.sessionVersion, true);
                        MessageViews.setSheetVisible(state, true);
                    }
                    return unit;
                case 1:
                    if (item != null) {
                        api.prefetchRoom(item.roomId, api.sessionVersion, true);
                        MessageViews.setSheetVisible(state, true);
                    }
                    return unit;
                default:
                    state.setValue(Boolean.FALSE);
                    // Example: a room with starred true is patched with {"starred": false}, and
                    // FlagCallback gets the same new value.
                    boolean starred = !item.starred;
                    api.getClass();
                    JSONObject jSONObject = new JSONObject().put("starred", starred);

                    jSONObject.getClass();
                    api.patchRoom(item, jSONObject, new FlagCallback(3, starred));
                    return unit;
            }
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchecked, so checked exceptions leave invoke as they are,
            // without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
