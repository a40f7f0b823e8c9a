/* Stand-in for Compose foundation's fill modifier element (fillMaxWidth / fillMaxSize) under an obfuscated name. */
package unnamed;

public class gi0 extends UiKit.Element implements FillModifier, ChatTheme {
    public gi0(String kind, float fraction) {
        super(kind, fraction);
    }
}
