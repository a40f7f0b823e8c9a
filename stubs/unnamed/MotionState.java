/*
 * Stand-in for Compose text's VisualTransformation under a renamed name: the text a field shows for
 * the text it holds, with the offset mapping between them (es2).
 */
package unnamed;

public interface MotionState {
    es2 parseMarkdown(StyledText text);
}
