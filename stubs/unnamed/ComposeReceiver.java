/*
 * Stand-in for Compose foundation's BoxWithConstraintsScope under a readable name: the constraints
 * of the box (packed), its density and its maximum width in dp.
 */
package unnamed;

public class ComposeReceiver {
    public final long constraints;
    public final DensityScope density;
    public final float maxWidth;

    public ComposeReceiver(long constraints, DensityScope density, float maxWidth) {
        this.constraints = constraints;
        this.density = density;
        this.maxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }
}
