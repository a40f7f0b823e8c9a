/* Stand-in for Compose UI's horizontal alignment (Alignment.Horizontal, a bias) under an obfuscated name. */
package unnamed;

public class bl {
    public final float bias;

    public bl(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(" + bias + ")";
    }
}
