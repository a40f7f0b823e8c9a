/*
 * Stand-in for the colour set of a Material component (container and content colours for enabled
 * and disabled) as a ContentRenderer takes it; handed on whole.
 */
package unnamed;

public interface ContentColors {
}
