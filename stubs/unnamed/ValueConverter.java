/* Stand-in for Compose animation's TwoWayConverter: turns an animated value into an animation vector and back. */
package unnamed;

public interface ValueConverter {
}
