/*
 * Stand-in for the value a SourceHolder holds, handed on whole (no member is read).
 */
package unnamed;

public final class SourceData {
}
