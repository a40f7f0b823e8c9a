/* Stand-in for Compose text's FontWeight under a readable name: medium (500) and strong (700). */
package unnamed;

public final class TextWeights {
    public static final TextWeights medium = new TextWeights(500);
    public static final TextWeights strong = new TextWeights(700);

    public final int weight;

    public TextWeights(int weight) {
        this.weight = weight;
    }
}
