/*
 * Stand-in for Compose animation's TwoWayConverter (a value type to and from AnimationVector) as a
 * spec's vectorize takes it; a float spec needs none of it.
 */
package unnamed;

public interface TwoWayMapper {
}
