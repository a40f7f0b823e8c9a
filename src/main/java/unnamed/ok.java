/*
 * Semantics blocks of the call screens' buttons (kinds 2, 3 and 4: the labelled control, the
 * round icon button and the status line's action button): the button reads label to
 * accessibility services.
 */
package unnamed;

public final class ok implements ln0 {
    public final String label;
    public final int kind;

    public ok(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        if (label != null) {
            UiKit.semanticsOf(receiver).put("contentDescription", label);
        }
        return kotlin.Unit.INSTANCE;
    }
}
