/*
 * The semantics block of a list item's button: kind 5, the remove button of a pending attachment,
 * is described as "Remove <file name>".
 */
package unnamed;

public final class ItemSemantics implements co0 {
    public final int kind;
    public final Object item;

    public ItemSemantics(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object receiver) {
        if (kind != 5) {
            throw new IllegalStateException("No semantics of kind " + kind);
        }
        UiKit.semanticsOf(receiver).put("contentDescription", "Remove " + ((Attachment) item).name);
        return UnitValue.INSTANCE;
    }
}
