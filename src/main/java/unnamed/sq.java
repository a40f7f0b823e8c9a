/* The restart block of CallScreens.NoticeCard (kind 0): composes it again with the same message and action. */
package unnamed;

public final class sq implements pn0 {
    public final String message;
    public final String actionLabel;
    public final an0 onAction;
    public final int changed;
    public final int kind;

    public sq(String message, String actionLabel, an0 onAction, int changed, int kind) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.NoticeCard(message, actionLabel, onAction, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
