/*
 * Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds under its obfuscated name: a semantics
 * node (a) with the part of the screen that it covers and nothing above it does (b).
 */
package unnamed;

public final class pc2 {
    public final Object a;
    public final dw0 b;

    public pc2(Object node, dw0 adjustedBounds) {
        this.a = node;
        this.b = adjustedBounds;
    }
}
