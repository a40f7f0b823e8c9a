/*
 * Single-method interface returning a long measurement for a paint scope and width.
 */
package unnamed;

public interface LongMeasurer {
  long measure(PaintScope2 pPaintScope, int pConstraintWidth);
}
