/* Stand-in for Compose's provided composition-local value holder (under its obfuscated name). */
package unnamed;

public final class mw2 {
    public final Object value;

    public mw2(Object value) {
        this.value = value;
    }
}
