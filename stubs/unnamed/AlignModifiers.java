/*
 * Stand-in for Compose foundation's BoxScopeInstance under a readable name: instance.align places a
 * child of a box (it is the box scope AlignScope).
 */
package unnamed;

public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static final AlignScope instance = AlignScope.INSTANCE;
}
