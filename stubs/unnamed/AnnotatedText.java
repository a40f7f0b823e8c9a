/*
 * Stand-in for Compose text's AnnotatedString under the readable name a text field's value uses:
 * the same class as yd (text and styled ranges), made from a plain string.
 */
package unnamed;

import java.util.List;

public class AnnotatedText extends yd {
    public AnnotatedText(String text) {
        super(text);
    }

    public AnnotatedText(String text, List spans) {
        super(text, spans);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof yd && text.equals(((yd) o).text) && spans.equals(((yd) o).spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + spans.hashCode();
    }
}
