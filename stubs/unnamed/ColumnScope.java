/* Stand-in for Compose foundation's ColumnScope under a readable name: the receiver of a column's content. */
package unnamed;

public interface ColumnScope {
}
