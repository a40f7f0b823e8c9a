/*
 * Stand-in: another readable name of Compose's State (a read-only observable value). It is the
 * root of the state names: ei2 extends it, so every runtime state (gn1, MutableState, EditorState)
 * is one.
 */
package unnamed;

public interface ReadableState {
    Object getValue();
}
