/*
 * Stand-in for the density a measure scope works in, as ScopeFactory's provider yields it; no
 * member is read through this name.
 */
package unnamed;

public interface DensityHolder {
}
