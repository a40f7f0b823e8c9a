/* Stand-in for Compose UI's SemanticsActions under an obfuscated name: b OnClick, e ScrollBy (accessibility keys; each value is the action). */
package unnamed;

public final class hc2 {
    private hc2() {
    }

    public static final vc2 b = new vc2("OnClick", true);
    public static final vc2 e = new vc2("ScrollBy", true);
}
