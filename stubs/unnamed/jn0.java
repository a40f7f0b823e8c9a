/* Stand-in for Compose text's FontWeight under an obfuscated name: j medium (500), k semi-bold (600), l bold (700). */
package unnamed;

public final class jn0 {
    public static final jn0 j = new jn0(500);
    public static final jn0 k = new jn0(600);
    public static final jn0 l = new jn0(700);

    public final int weight;

    public jn0(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
