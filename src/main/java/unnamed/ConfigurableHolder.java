/*
 * Marker interface that adds no members of its own to Configurable.
 */
package unnamed;

public interface ConfigurableHolder extends Configurable {
}
