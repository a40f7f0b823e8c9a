/*
 * Stand-in for the Firebase data-transport event store (the SQLite store of pending telemetry
 * events) as ResourceHolder holds it: closing it closes its database.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {
    @Override
    void close();
}
