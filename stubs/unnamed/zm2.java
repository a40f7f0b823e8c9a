/* Stand-in for Compose's State (a value that can be read) under another obfuscated name; sf1 extends it. */
package unnamed;

public interface zm2 {
    Object getValue();
}
