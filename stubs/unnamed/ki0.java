/* Stand-in for Compose foundation's fill modifier element under another obfuscated name (hk2.a). */
package unnamed;

public class ki0 extends gi0 implements jd1 {
    public ki0(String kind, float fraction) {
        super(kind, fraction);
    }

    @Override
    public UiKit.AnyModifier c(wb1 other) {
        return UiKit.then(this, other);
    }
}
