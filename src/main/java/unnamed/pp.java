/* The restart block of CallScreens.CallEventChip (kind 0): composes it again with the same text. */
package unnamed;

public final class pp implements pn0 {
    public final String text;
    public final int changed;
    public final int kind;

    public pp(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.CallEventChip(text, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
