/* Stand-in for the receiver of a button's content (Compose foundation's RowScope, under another readable name). */
package unnamed;

public interface ButtonContentScope extends RowScope {
}
