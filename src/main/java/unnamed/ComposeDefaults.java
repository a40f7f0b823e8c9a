package unnamed;

/**
 * Holds the default TaskDispatcher, exposed under the name DefaultColor.
 */
public abstract class ComposeDefaults {

    public static final TaskDispatcher DefaultColor = TaskDispatcher.DEFAULT;

    static {
        int version = BuildInfo.VERSION;
    }
}
