/* Stand-in: Compose UI's one-axis bias alignment (Alignment.Horizontal / Vertical) under a readable name. */
package unnamed;

public class HorizontalAlignment extends bl {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
