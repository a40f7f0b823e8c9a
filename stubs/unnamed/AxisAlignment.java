/*
 * Stand-in for Compose's Alignment.Vertical / Horizontal (how a child sits across a row or column)
 * as a cross-axis rule keeps it; handed on whole.
 */
package unnamed;

public interface AxisAlignment {
}
