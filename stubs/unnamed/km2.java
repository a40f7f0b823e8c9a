/*
 * Stand-in for Compose UI's test-tag modifier element (Modifier.testTag) under its obfuscated
 * name: it puts the tag on the node it modifies, as props "testTag".
 */
package unnamed;

public final class km2 extends UiKit.Prop {
    public km2(String tag) {
        super("testTag", tag);
    }
}
