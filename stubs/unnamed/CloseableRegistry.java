/* Stand-in for the closeables store of androidx.lifecycle's ViewModel (ViewModelImpl), renamed:
 * resources a view model closes when it is cleared, plain and keyed, under one lock. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableRegistry {
    /** Set once the owning view model has been cleared. */
    public volatile boolean cleared;
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> closeables = new LinkedHashSet<>();

    /** Closes one resource; a failure to close is rethrown unchecked. */
    public static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
