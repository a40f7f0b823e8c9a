/* Stand-in for Compose's State (a read-only observable value) under an obfuscated name; ae1 (MutableState) extends it. */
package unnamed;

public interface ei2 {
    Object getValue();
}
