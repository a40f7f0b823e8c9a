/*
 * Marker interface that adds nothing to DensityScope.
 */
package unnamed;

public interface DensityAware extends DensityScope {
}
