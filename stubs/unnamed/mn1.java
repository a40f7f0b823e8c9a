/*
 * Stand-in for Compose's PasswordVisualTransformation under an obfuscated name: a field that has
 * it shows one mask character for each character of its value.
 */
package unnamed;

public final class mn1 {
    public final char mask;

    public mn1() {
        this(UiKit.MASK);
    }

    public mn1(char mask) {
        this.mask = mask;
    }

    public String filter(String text) {
        return String.valueOf(mask).repeat(text.length());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mn1 && ((mn1) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
