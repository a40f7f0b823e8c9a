/*
 * Stand-in for Compose animation's float decay spec under a readable name: its friction, and the
 * velocity a decay that starts with initialVelocity has after playTimeNanos.
 */
package unnamed;

public interface DecayConfig {
    float getFriction();

    float velocityAt(float initialVelocity, long playTimeNanos);
}
