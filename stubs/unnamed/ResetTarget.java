/*
 * Stand-in for the receiver of a library's reset callback (AppUtils.onReset) under the name the code
 * uses; nothing is asked of it.
 */
package unnamed;

public interface ResetTarget {
}
