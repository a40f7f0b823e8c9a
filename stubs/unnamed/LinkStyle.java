/* Stand-in for Compose's TextLinkStyles: a link's style and its focused, hovered and pressed styles (each may be null). */
package unnamed;

public final class LinkStyle {
    public final TextStyleSpec style;
    public final TextStyleSpec focusedStyle;
    public final TextStyleSpec hoveredStyle;
    public final TextStyleSpec pressedStyle;

    public LinkStyle(TextStyleSpec style, TextStyleSpec focusedStyle, TextStyleSpec hoveredStyle, TextStyleSpec pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
