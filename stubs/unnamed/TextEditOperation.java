/*
 * Stand-in for Compose text input's EditCommand under the name CommitTextCommand implements: its
 * change is applyTo(EditBuffer), and applying it as an EditCommand runs that change.
 */
package unnamed;

public interface TextEditOperation extends EditCommand {
    void applyTo(EditBuffer buffer);

    @Override
    default void apply(EditingBuffer buffer) {
        applyTo(buffer);
    }
}
