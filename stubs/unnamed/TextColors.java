/* Stand-in for a pair of text colours under a readable name: primary and secondary text (packed Compose colours). AppColors is one. */
package unnamed;

public class TextColors {
    public final long primary;
    public final long secondary;

    public TextColors(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
