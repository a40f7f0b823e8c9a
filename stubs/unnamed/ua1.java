/* Stand-in for Material 3's minimumInteractiveComponentSize modifier under an obfuscated name: a is the element (nothing is measured). */
package unnamed;

public final class ua1 {
    private ua1() {
    }

    public static final UiKit.Element a = new UiKit.Element("minimumInteractiveComponentSize");
}
