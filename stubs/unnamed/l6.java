/* Stand-in for a no-value update of Compose UI's node (applied on reuse) under an obfuscated name; see qc. */
package unnamed;

public interface l6 extends qc {
}
