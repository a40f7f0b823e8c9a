/* Stand-in for Compose's LinkAnnotation: a link in a text, with its styles (or null). */
package unnamed;

public interface StyleSource {
    LinkStyle getStyles();
}
