/*
 * Stand-in for a float state read as a value (Compose's State<Float> / FloatState under a readable
 * name): getValue is the current value.
 */
package unnamed;

public interface FloatSource {
    float getValue();
}
