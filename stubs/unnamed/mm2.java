/* Stand-in for Compose text's TextAlign value class under an obfuscated name: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
package unnamed;

public final class mm2 {
    private static final String[] NAMES = {"Unspecified", "Left", "Right", "Center", "Justify", "Start", "End"};

    public final int a;

    public mm2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mm2 && ((mm2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a >= 0 && a < NAMES.length ? NAMES[a] : "Invalid";
    }
}
