/* Stand-in for Compose text's TextAlign under a readable name (3 is center); see TextAlignment. */
package unnamed;

public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}
