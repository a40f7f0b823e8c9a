/*
 * The semantics block of the composer bars' close buttons: it gives the button its content
 * description, by kind: 14 the reply row's "Cancel reply", 15 the edit row's "Cancel edit".
 */
package unnamed;

public final class SemanticsAction implements co0 {
    public final int kind;

    public SemanticsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        switch (kind) {
            case 14:
                UiKit.semanticsOf(receiver).put("contentDescription", "Cancel reply");
                break;
            case 15:
                UiKit.semanticsOf(receiver).put("contentDescription", "Cancel edit");
                break;
            default:
                throw new IllegalStateException("No semantics of kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
