/*
 * Stand-in for Compose's PathNode (one command of a vector path) under an obfuscated name. The
 * int is the Kotlin defaults mask of PathNode(isCurve, isQuad): bit 0 set leaves isCurve false,
 * bit 1 set leaves isQuad false, and a parameter that was given is true (1 a quadratic command,
 * 2 a cubic one, 3 neither). PathSegment, PathCommand and LayoutAnchor are the same base under
 * the other names the commands extend.
 */
package unnamed;

public abstract class ho1 {
    public final boolean isCurve;
    public final boolean isQuad;

    public ho1(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
