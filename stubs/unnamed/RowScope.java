/* Stand-in for Compose foundation's RowScope: the receiver of a row's content (button content, toolbars). */
package unnamed;

public interface RowScope {
}
