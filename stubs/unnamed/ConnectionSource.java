/*
 * Stand-in for what a connection checker asks for the connection's current state: the served
 * kotlinx Job of the connection, active while it is up.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ConnectionSource {
    Job currentState();
}
