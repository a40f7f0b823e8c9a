/* Stand-in for Compose UI's TraversableNode under an obfuscated name: p() is its traverse key; traversals visit nodes with a matching key. */
package unnamed;

public interface at2 {
    Object p();
}
