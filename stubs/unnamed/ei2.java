/* Stand-in for Compose's State (a read-only observable value) under an obfuscated name; ae1 (MutableState) extends it; it is a ReadableState. */
package unnamed;

public interface ei2 extends ReadableState {
    Object getValue();
}
