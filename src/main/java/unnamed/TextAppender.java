/*
 * Action that writes text into a string state: mode 0 replaces the value, and other modes append
 * the text and one space after the current value, once its trailing characters are trimmed.
 */
package unnamed;

public final class TextAppender implements an0 {

    public final int mode;
    public final String text;
    public final ae1 state;

    public TextAppender(String text, ae1 state, int mode) {
        this.mode = mode;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object a() {
        Object unit = zu2.a;
        switch (this.mode) {
            case 0: {
                this.state.setValue(this.text);
                return unit;
            }
            default: {
                String str;
                // When yi2.e0 holds for the current value, the old value is discarded and the
                // result is just the text plus a space.
                if (yi2.e0((String) this.state.getValue())) {
                    str = this.text + " ";
                } else {
                    String inner = (String) this.state.getValue();
                    inner.getClass();
                    int n = inner.length() - 1;
                    // Drop trailing whitespace before appending.
                    CharSequence trimmed = "";
                    // Scans from the end for the last character that bx0.J rejects; if none is
                    // found, trimmed stays empty. For example, with bx0.J matching spaces, "ab  "
                    // and the text "c" give "ab c ".
                    for (int index = n; index >= 0; index--) {
                        if (!bx0.J(inner.charAt(index))) {
                            trimmed = inner.subSequence(0, index + 1);
                            break;
                        }
                    }
                    str = trimmed.toString() + " " + this.text + " ";
                }
                this.state.setValue(str);
                return unit;
            }
        }
    }
}
