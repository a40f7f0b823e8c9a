/*
 * Stand-in for Compose's SemanticsConfiguration as a ResultHolder carries it (handed on whole, no
 * member is read).
 */
package unnamed;

public final class ResultValue {
}
