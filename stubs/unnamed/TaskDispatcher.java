/* Stand-in for a Compose default-value token under a readable name: DEFAULT is the one value (ComposeDefaults.DefaultColor), compared by identity. */
package unnamed;

public final class TaskDispatcher {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();

    private TaskDispatcher() {
    }

    @Override
    public String toString() {
        return "Default";
    }
}
