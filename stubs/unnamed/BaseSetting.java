/*
 * Stand-in for a library's base marker type that ClientMetricsSetting extends; it declares no
 * members of its own.
 */
package unnamed;

public interface BaseSetting {
}
