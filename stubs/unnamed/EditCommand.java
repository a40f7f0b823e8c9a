/* Stand-in for Compose text input's EditCommand: one change an input method makes to the editing buffer. */
package unnamed;

public interface EditCommand {
    void apply(EditingBuffer buffer);
}
