/* Stand-in for the entry of Compose's ImageVectorCache under an obfuscated name: a the parsed vector, b its configuration-change mask. */
package unnamed;

public final class gt0 {
    public final ft0 a;
    public final int b;

    public gt0(ft0 imageVector, int configFlags) {
        this.a = imageVector;
        this.b = configFlags;
    }
}
