/* Stand-in for Compose foundation's column measure policy under another obfuscated name (what kx.a returns); see tx. */
package unnamed;

public final class lx extends tx {
    public lx(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
