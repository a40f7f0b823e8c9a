/*
 * Stand-in for Compose's animateDpAsState under an obfuscated name: a(target, spec, composer)
 * gives a state that holds the target. The stand-in does not run animations, so the value moves
 * to each new target at once (the spec is kept by the caller only).
 */
package unnamed;

public final class ad {
    private ad() {
    }

    static final int GROUP_KEY = -1407150062;

    /** The remembered state, set to value; a state write recomposes its readers. */
    static ei2 snap(Object composer, int key, Object value) {
        RenderContext c = (RenderContext) composer;
        c.startGroup(key);
        Object slot = c.Q();
        gn1 state;
        if (slot instanceof gn1) {
            state = (gn1) slot;
            state.setValue(value);
        } else {
            state = new gn1(value, fp0.F);
            c.o0(state);
        }
        c.endCurrentGroup();
        return state;
    }

    public static ei2 a(float target, Object animationSpec, Object composer) {
        return snap(composer, GROUP_KEY, target);
    }
}
