/* Stand-in for Compose text's AnnotatedString under another readable name: the same class as AnnotatedText (yd). */
package unnamed;

import java.util.List;

public class StyledText extends AnnotatedText {
    public StyledText(String text) {
        super(text);
    }

    public StyledText(String text, List spans) {
        super(text, spans);
    }
}
