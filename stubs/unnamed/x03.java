/*
 * Stand-in for Compose runtime's value holder of a composition local under an obfuscated name:
 * a(locals) reads the value for the given composition-local map (computed locals compute it).
 */
package unnamed;

public interface x03 {
    Object a(ar1 locals);
}
