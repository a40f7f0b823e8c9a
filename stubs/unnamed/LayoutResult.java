/* Stand-in for Compose text's TextLayoutResult under a readable name: layoutInput holds the text that was laid out. */
package unnamed;

public final class LayoutResult {
    public final Input layoutInput;

    public LayoutResult(StyledText text) {
        this.layoutInput = new Input(text);
    }

    /** TextLayoutInput: the laid-out text. */
    public static final class Input {
        public final StyledText text;

        public Input(StyledText text) {
            this.text = text;
        }
    }
}
