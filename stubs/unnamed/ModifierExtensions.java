/* Stand-in for Compose UI's Modifier.drawBehind under a readable name: a plain element keeping its draw block (nothing is drawn). */
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static UiKit.AnyModifier withElement(wb1 modifier, Object drawBlock) {
        return UiKit.then(modifier, new UiKit.Element("drawBehind", drawBlock));
    }
}
