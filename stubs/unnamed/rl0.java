/* Stand-in for Compose text's FontFamily under an obfuscated name: g is the monospace family. */
package unnamed;

public final class rl0 {
    public static final rl0 g = new rl0("Monospace");

    public final String name;

    public rl0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FontFamily." + name;
    }
}
