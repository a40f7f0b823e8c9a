/* Stand-in: a readable name of the receiver of row-scoped content in Compose (RowScope). */
package unnamed;

public interface LayoutScope {
}
