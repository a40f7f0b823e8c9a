/* Stand-in for Compose UI's node companion object under an obfuscated name: c, which the lowered layout code null-checks before it opens a node. */
package unnamed;

public final class n00 {
    public static final n00 c = new n00();

    private n00() {
    }
}
