/*
 * Stand-in for Compose UI's FocusTargetNode under an obfuscated name: a modifier node holding its
 * focus state. S0 is its focus state, T0 invalidateFocus (the state is kept as set here, with no
 * focus properties to read again), V0 requestFocus on a node (it becomes Active when attached),
 * U0 requestFocus in a direction on this node.
 */
package unnamed;

public class il0 extends vb1 {
    public dl0 focusState = dl0.Inactive;

    public dl0 S0() {
        return focusState;
    }

    /** invalidateFocus: an attached node that lost its focus state reads Inactive again. */
    public void T0() {
        if (!r || focusState == null) {
            focusState = dl0.Inactive;
        }
    }

    /** requestFocus(node): an attached node takes focus; true when it did. */
    public static Boolean V0(il0 node) {
        if (node == null || !node.r) {
            return Boolean.FALSE;
        }
        node.focusState = dl0.Active;
        return Boolean.TRUE;
    }

    /**
     * requestFocus(focusDirection) on this node (FlagSetter): the direction says where focus came from
     * (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit); this node has no children to
     * search, so from any direction an attached node takes focus itself, as V0 does.
     */
    public Boolean U0(int focusDirection) {
        return V0(this);
    }
}
