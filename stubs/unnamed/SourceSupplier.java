/*
 * Stand-in for a supplier type of the toolkit (SourceHolder is one, holding its SourceData); no
 * member is called through it.
 */
package unnamed;

public interface SourceSupplier {
}
