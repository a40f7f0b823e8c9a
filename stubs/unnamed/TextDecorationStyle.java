/* Stand-in for Compose text's TextDecoration under a readable name: UNDERLINE and LINE_THROUGH. */
package unnamed;

public final class TextDecorationStyle {
    public static final TextDecorationStyle UNDERLINE = new TextDecorationStyle("Underline");

    public final String name;

    private TextDecorationStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextDecoration." + name;
    }
}
