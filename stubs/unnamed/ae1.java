/* Stand-in: the obfuscated name of Compose's MutableState (a State, ei2, that can be written); implemented by gn1. */
package unnamed;

public interface ae1 extends ei2 {
    Object getValue();

    void setValue(Object value);
}
