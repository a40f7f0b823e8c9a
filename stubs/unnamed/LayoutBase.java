/*
 * Stand-in for the base of a toolkit layout built with a LayoutContext (SpacerLayout extends it):
 * it keeps the context.
 */
package unnamed;

public abstract class LayoutBase {
    public final LayoutContext context;

    protected LayoutBase(LayoutContext context) {
        this.context = context;
    }
}
