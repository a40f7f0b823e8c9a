/* Stand-in for Compose animation's VectorizedAnimationSpec: an animation spec made for one value converter. */
package unnamed;

public interface VectorizedAnimation {
}
