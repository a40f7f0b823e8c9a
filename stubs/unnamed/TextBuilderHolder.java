/* Stand-in for Compose text's VisualTransformation.None under a readable name: shows the text as it is, offsets unchanged. */
package unnamed;

public final class TextBuilderHolder implements MotionState {
    @Override
    public es2 parseMarkdown(StyledText text) {
        return new es2(text, TextFieldView.IDENTITY);
    }
}
