/* Stand-in for Compose UI's semantics Role value class under an obfuscated name: a is the role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
package unnamed;

public final class m62 {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final int a;

    public m62(int role) {
        this.a = role;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m62 && ((m62) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a >= 0 && a < NAMES.length ? NAMES[a] : "Unknown";
    }
}
