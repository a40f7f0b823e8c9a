/*
 * Stand-in for a one-argument lambda class that two call sites share under one obfuscated name.
 * Made with a kind: 14 adds its argument to the bound builder's (wm2) components. Made with two
 * functions (addComponent, addFilter): the visitor of text context menu providers, which lets each
 * provider node add to the menu and goes on to the next (returns true).
 */
package unnamed;

public final class pz1 implements ln0 {
    public final int a;
    public final Object b;
    public final ln0 c;

    public pz1(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
        this.c = null;
    }

    public pz1(ln0 addComponent, ln0 addFilter) {
        this.a = -1;
        this.b = addComponent;
        this.c = addFilter;
    }

    @Override
    public Object g(Object argument) {
        switch (a) {
            case 14:
                ((wm2) b).a.a(argument);
                return kotlin.Unit.INSTANCE;
            case -1:
                if (argument instanceof an2.Provider) {
                    ((an2.Provider) argument).a((ln0) b, c);
                }
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("pz1: no body for kind " + a);
        }
    }
}
