/*
 * Marker interface extending ComposableScope without adding any members.
 */
package unnamed;

public interface CompositionScope extends ComposableScope {}
