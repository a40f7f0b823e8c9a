/* Stand-in for Compose text's FontWeight under an obfuscated name: k semi-bold, j and l bold. */
package unnamed;

public final class sm0 {
    public static final sm0 j = new sm0(700);
    public static final sm0 k = new sm0(600);
    public static final sm0 l = new sm0(700);

    public final int weight;

    public sm0(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof sm0 && ((sm0) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
