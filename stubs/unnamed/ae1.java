/* Stand-in: the obfuscated name of Compose's MutableState; implemented by gn1. */
package unnamed;

public interface ae1 {
    Object getValue();

    void setValue(Object value);
}
