/*
 * Stand-in for the state a layout node carries for semantics (whether it is hidden from
 * accessibility and hit tests), under the name the code uses. A node without one counts as visible.
 */
package unnamed;

public final class LayoutState {
    public boolean hidden;
}
