/*
 * The document card's edit and toggle buttons. Kind 0 (edit source) and kind 1 (edit link) open
 * the card's editor on the document: first holds its title, second its url (kind 0) or its
 * description (kind 1). Kind 2 shows or hides the document's content (first is the visible
 * state) and notes in second the revision that was showing when it was toggled.
 */
package unnamed;

import org.json.JSONObject;

public final class DocumentSectionAction implements ActionCallback {
    public final JSONObject document;
    public final EditorState first;
    public final EditorState second;
    public final int kind;

    public DocumentSectionAction(JSONObject document, EditorState first, EditorState second, int kind) {
        this.document = document;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                first.setValue(document.optString("title", ""));
                second.setValue(document.optString("url", ""));
                break;
            case 1:
                first.setValue(document.optString("title", ""));
                second.setValue(document.optString("description", ""));
                break;
            case 2:
                first.setValue(!Boolean.TRUE.equals(first.getValue()));
                second.setValue(document.optLong("revision", 0L));
                break;
            default:
                throw new IllegalStateException("No document section action of kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
