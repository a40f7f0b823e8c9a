/*
 * Stand-in for the context a toolkit layout is built with (SpacerLayout hands it to LayoutBase); no
 * member is read.
 */
package unnamed;

public interface LayoutContext {
}
