/*
 * Stand-in for the effect body of a composable back handler, keyed on its enabled flag, under its
 * obfuscated name: run with the effect scope, it sets the handler's enabled state; the disposer it
 * returns, run when the flag changes or the handler leaves, disables the handler again.
 */
package unnamed;

public final class hj implements ln0 {
    public final h00 handler;
    public final boolean enabled;

    public hj(h00 handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public Object g(Object scope) {
        handler.b = enabled;
        return new Disposer(handler);
    }

    /** Disables the handler. */
    static final class Disposer implements an0 {
        final h00 handler;

        Disposer(h00 handler) {
            this.handler = handler;
        }

        @Override
        public Object a() {
            handler.b = false;
            return UnitValue.INSTANCE;
        }
    }
}
