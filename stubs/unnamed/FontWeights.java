/* Stand-in for Compose text's FontWeight under a readable name: medium, semiBold, bold. */
package unnamed;

public final class FontWeights {
    public static final FontWeights medium = new FontWeights(500);
    public static final FontWeights semiBold = new FontWeights(600);
    public static final FontWeights bold = new FontWeights(700);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
