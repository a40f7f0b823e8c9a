/* Stand-in for Compose UI's testTag modifier under an obfuscated name: U puts the tag on the node (its "testTag" property). */
package unnamed;

public final class ha1 {
    private ha1() {
    }

    public static jd1 U(Object modifier, String tag) {
        return jd1.of(UiKit.then(modifier, new UiKit.Prop("testTag", tag)));
    }
}
