/*
 * Stand-in for Compose animation's VectorizedAnimationSpec: an animation spec working on vectors
 * (VectorizedFloatSpec is one).
 */
package unnamed;

public interface VectorizedSpec {
}
