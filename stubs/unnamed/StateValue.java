/*
 * Stand-in: a readable name of Compose's State (read-only, ei2). Every runtime state object (gn1,
 * through EditorState) is one, and other readable values (TimeWindow) implement it.
 */
package unnamed;

public interface StateValue extends ei2 {
    Object getValue();
}
