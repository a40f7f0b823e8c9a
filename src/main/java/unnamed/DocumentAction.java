/*
 * The document card's host button (kind 11): copies the address that the room's document takes
 * its updates at (PUT <Space>/rooms/<id>/document) through the card's host.
 */
package unnamed;

import org.json.JSONObject;

public final class DocumentAction implements ActionCallback {
    public final DocumentHost host;
    public final RoomViewModel viewModel;
    public final RoomInfo room;
    public final JSONObject document;
    public final int kind;

    public DocumentAction(DocumentHost host, RoomViewModel viewModel, RoomInfo room, JSONObject document, int kind) {
        this.host = host;
        this.viewModel = viewModel;
        this.room = room;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 11) {
            throw new IllegalStateException("No document action of kind " + kind);
        }
        // Without the room at hand, the document names its own room.
        String path = room != null ? room.source : "/rooms/" + document.optString("room_id", "");
        Account space = viewModel.currentSpace();
        String base = space == null ? "" : space.serverUrl.replaceAll("/+$", "");
        host.copyText("Document update address", base + path + "/document");
        return UnitValue.INSTANCE;
    }
}
