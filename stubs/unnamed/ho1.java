/*
 * Stand-in for Compose's PathNode (one command of a vector path) under an obfuscated name. The
 * int is the Kotlin defaults mask of PathNode(isCurve, isQuad) (1 a quadratic command, 2 a cubic
 * one, 3 neither); nothing reads those flags, so the stand-in takes the mask and keeps nothing.
 * PathSegment, PathCommand and LayoutAnchor are the same base under the other names the commands
 * extend.
 */
package unnamed;

public abstract class ho1 {
    public ho1(int defaults) {
    }
}
