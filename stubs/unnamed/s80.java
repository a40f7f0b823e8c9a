/* Stand-in for Compose UI's DelegatingNode under an obfuscated name: t is the first of the nodes it delegates to (the rest follow through j). */
package unnamed;

public abstract class s80 extends vb1 {
    public vb1 t;
}
