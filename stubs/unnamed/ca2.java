/* Stand-in for Compose UI's ScrollCaptureCandidate under an obfuscated name: a the semantics node, b its depth, c its viewport bounds, d its coordinates. */
package unnamed;

public final class ca2 {
    public final nc2 a;
    public final int b;
    public final dw0 c;
    public final ng d;

    public ca2(nc2 node, int depth, dw0 viewportBounds, ng coordinates) {
        this.a = node;
        this.b = depth;
        this.c = viewportBounds;
        this.d = coordinates;
    }

    @Override
    public String toString() {
        return "ScrollCaptureCandidate(node=" + a + ", depth=" + b + ", viewportBoundsInWindow=" + c + ")";
    }
}
