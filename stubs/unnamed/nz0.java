/*
 * Stand-in for Compose foundation's KeyboardOptions under an obfuscated name: the keyboard type
 * (1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number password, 0 not
 * given) and the IME action (2 go, 3 search, 4 send, 6 next, 7 done, 0 not given).
 */
package unnamed;

public class nz0 {
    public final int keyboardType;
    public final int imeAction;

    public nz0(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = UiKit.given(defaults, 2) ? keyboardType : 0;
        this.imeAction = UiKit.given(defaults, 3) ? imeAction : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof nz0 && ((nz0) o).keyboardType == keyboardType && ((nz0) o).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return keyboardType * 31 + imeAction;
    }

    @Override
    public String toString() {
        return "KeyboardOptions(type=" + keyboardType + ", ime=" + imeAction + ")";
    }
}
