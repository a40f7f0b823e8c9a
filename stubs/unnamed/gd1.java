/* Stand-in for the Modifier companion (the empty modifier) under another obfuscated name: a. */
package unnamed;

public class gd1 extends tb1 implements jd1 {
    public static final gd1 a = new gd1();

    @Override
    public UiKit.AnyModifier c(wb1 other) {
        return UiKit.then(this, other);
    }
}
