/*
 * Stand-in for a connectivity check: whether the connection is up now (ConnectionStateChecker is
 * one).
 */
package unnamed;

public interface Connectivity {
    boolean isConnected();
}
