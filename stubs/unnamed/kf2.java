/* Stand-in for Compose's animateColorAsState under an obfuscated name: a state holding the target colour (a cx), moved to each new target at once. */
package unnamed;

public final class kf2 {
    private kf2() {
    }

    public static ei2 a(long targetColor, Object animationSpec, Object composer) {
        return ad.snap(composer, -451899108, new cx(targetColor));
    }
}
