/*
 * Stand-in for Compose text's AnnotatedString under an obfuscated name: the text and its styled
 * ranges. toString is the plain text, which is what a Text node shows.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class yd implements CharSequence {
    public final String text;
    public final List<Object> spans;

    public yd(String text) {
        this(text, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public yd(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
