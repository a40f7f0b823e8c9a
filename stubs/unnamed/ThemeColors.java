/* Stand-in for a Compose theme value that carries a colour (the content colour the labels read as color). */
package unnamed;

public final class ThemeColors {
    public final long color;

    public ThemeColors(long color) {
        this.color = color;
    }
}
