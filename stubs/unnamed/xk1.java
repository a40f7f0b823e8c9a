/* Stand-in for Compose foundation's background modifier under an obfuscated name: o(modifier, color, shape). */
package unnamed;

public final class xk1 {
    private xk1() {
    }

    public static jd1 o(Object modifier, long color, Object shape) {
        return jd1.of(UiKit.then(modifier, new UiKit.Element("background", color, shape)));
    }
}
