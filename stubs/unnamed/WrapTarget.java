/*
 * Stand-in for what a wrapping layout wraps (WrapAdapter hands it to WrappedSizer); no member is
 * read.
 */
package unnamed;

public interface WrapTarget {
}
