/* Stand-in for Material 3's motion scheme keys under a readable name: the spring a component's animation takes. */
package unnamed;

public enum AnimationSpecType {
    FastSpatial, FastEffects
}
