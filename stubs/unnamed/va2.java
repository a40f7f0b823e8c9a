/* Stand-in for Compose foundation's RoundedCornerShape under an obfuscated name: the corner radius in dp. */
package unnamed;

public class va2 extends cs0 {
    public final float radius;

    public va2(float radius) {
        super("RoundedCornerShape(" + radius + ")");
        this.radius = radius;
    }
}
