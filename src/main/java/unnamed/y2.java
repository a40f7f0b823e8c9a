/* The dismiss of the call's people sheet (kind 7): the sheet's shown state (a boolean state) goes false. */
package unnamed;

public final class y2 implements an0 {
    public final ae1 shown;
    public final int kind;

    public y2(ae1 shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object a() {
        shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
