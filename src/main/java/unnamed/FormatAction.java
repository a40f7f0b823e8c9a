/*
 * A formatting button of the message composer: it formats the draft at the selection, by kind: 0
 * bold ("**"), 1 italic ("*"), 2 underline ("++"), 3 inline code ("`"), 4 link ("[…](https://)")
 * wrap the selection (or a placeholder, selected, when nothing is selected); 5 numbered and 6
 * bulleted list put "1. " or "- " before the selected line. The new draft goes to the room's
 * composer (the message being edited, when there is one) and the selection follows it.
 */
package unnamed;

public final class FormatAction implements ClickCallback {
    public final gt2 selectionRange;
    public final Message editMessage;
    public final CallController viewModel;
    public final ResourceRequest room;
    public final String draftText;
    public final sf1 selectionStart;
    public final sf1 selectionEnd;
    public final int kind;

    public FormatAction(gt2 selectionRange, Message editMessage, CallController viewModel, ResourceRequest room,
            String draftText, sf1 selectionStart, sf1 selectionEnd, int kind) {
        this.selectionRange = selectionRange;
        this.editMessage = editMessage;
        this.viewModel = viewModel;
        this.room = room;
        this.draftText = draftText;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int length = draftText.length();
        int start = Math.max(0, Math.min(length, (Integer) selectionStart.getValue()));
        int end = Math.max(0, Math.min(length, (Integer) selectionEnd.getValue()));
        EditorText draft = new EditorText(new AnnotatedText(draftText), JsonParser.packRange(start, end), null);
        EditorText formatted;
        switch (kind) {
            case 0:
                formatted = MessageViews.wrapSelection(draft, "**", "**", "bold text");
                break;
            case 1:
                formatted = MessageViews.wrapSelection(draft, "*", "*", "italic text");
                break;
            case 2:
                formatted = MessageViews.wrapSelection(draft, "++", "++", "underlined text");
                break;
            case 3:
                formatted = MessageViews.wrapSelection(draft, "`", "`", "code");
                break;
            case 4:
                formatted = MessageViews.wrapSelection(draft, "[", "](https://)", "link text");
                break;
            case 5:
                formatted = MessageViews.prependLine(draft, "1. ");
                break;
            case 6:
                formatted = MessageViews.prependLine(draft, "- ");
                break;
            default:
                throw new IllegalStateException("No format of kind " + kind);
        }
        int newStart = (int) (formatted.selection >> 32);
        int newEnd = (int) formatted.selection;
        ((RoomViewModel) viewModel).setComposerText(room.id, formatted.getText());
        selectionStart.setValue(newStart);
        selectionEnd.setValue(newEnd);
        selectionRange.select(newStart, newEnd);
        return UnitValue.INSTANCE;
    }
}
