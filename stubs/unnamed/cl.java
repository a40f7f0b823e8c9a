/* Stand-in for Compose UI's vertical alignment (Alignment.Vertical, a bias) under an obfuscated name. */
package unnamed;

public class cl implements VerticalAlign {
    public final float bias;

    public cl(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Vertical(" + bias + ")";
    }
}
