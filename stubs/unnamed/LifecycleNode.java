/*
 * Stand-in for a Compose UI node kind under the name the code uses: a modifier node that wants to
 * hear when it is attached to and detached from a layout (onAttach/onDetach of ModifierNode2).
 */
package unnamed;

public interface LifecycleNode {
    void onAttach();

    void onDetach();
}
