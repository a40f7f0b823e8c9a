/*
 * Stand-in for Compose's Alignment as Image takes it (where the painted content sits in the
 * node); handed on whole.
 */
package unnamed;

public interface ContentAlignment {
}
