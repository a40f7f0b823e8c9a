/* Stand-in for the Modifier companion (the empty modifier) under its obfuscated name: a. */
package unnamed;

public class tb1 extends UiKit.Empty {
    public static final tb1 a = new tb1();
}
