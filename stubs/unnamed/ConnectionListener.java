/*
 * Stand-in for the listener a connection checker keeps (told of connection changes); no member is
 * called through it.
 */
package unnamed;

public interface ConnectionListener {
}
