/*
 * Stand-in for a library's binding of a class to what provides it, under the name the code uses
 * (MathUtils.singletonMap keys one by its class); nothing is asked of it.
 */
package unnamed;

public interface ClassBinding {
}
