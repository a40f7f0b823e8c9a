/*
 * Stand-in for Firebase's component factory type (com.google.firebase.components) under the name the
 * code uses: what a ComponentInfo makes its instance with. Nothing here asks a factory for an
 * instance; the type marks the objects that fill a component's factory slot.
 */
package unnamed;

public interface InstanceFactory {
}
