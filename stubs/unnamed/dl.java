/* Stand-in for Compose UI's two-axis alignment (BiasAlignment) under an obfuscated name. */
package unnamed;

public class dl implements Alignment, ChildAlignment, AlignmentValue {
    public final float horizontalBias;
    public final float verticalBias;

    public dl(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
