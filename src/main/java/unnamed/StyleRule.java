package unnamed;

/**
 * One markdown rule of Controller.parseMarkdown: the delimiter that opens and closes a span ("**",
 * "++", "`", "*") and the style given to the text between them.
 */
public final class StyleRule {
    public final String delimiter;
    public final nh2 style;

    public StyleRule(String delimiter, nh2 style) {
        this.delimiter = delimiter;
        this.style = style;
    }

    @Override
    public String toString() {
        return "StyleRule(" + delimiter + ")";
    }
}
