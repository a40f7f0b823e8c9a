/* Stand-in for Compose animation's Easing: maps the elapsed fraction of an animation (0..1) to the fraction of its change. */
package unnamed;

public interface EasingFunction {
    float transform(float fraction);
}
