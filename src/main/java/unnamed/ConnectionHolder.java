/*
 * Wraps a single LinkClick connection as an immutable ConnectionAware value.
 */
package unnamed;

public final class ConnectionHolder implements ConnectionAware{

    public final LinkClick connection;

    public ConnectionHolder( LinkClick connection) {
        this.connection = connection;
    }
}
