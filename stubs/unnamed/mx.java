/* Stand-in for Compose foundation's ColumnScope under an obfuscated name: the receiver of a column's content. */
package unnamed;

public interface mx extends ColumnScope {
    /** The one scope object, for content that a caller runs inside a column it opened. */
    mx COLUMN = new mx() {
    };
}
