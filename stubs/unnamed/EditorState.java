/*
 * Stand-in: a readable name of Compose's MutableState (see ae1). The runtime's state object
 * (gn1) is expected to implement it, so a state read back from the composition casts to it.
 */
package unnamed;

public interface EditorState extends ae1, StateValue, ValueState {
}
