/*
 * Gives access to a ComposableScope through getSource.
 */
package unnamed;

public interface Provider {
    ComposableScope getSource();
}
