/* Stand-in for Compose UI's DelegatableNode (anything that is or delegates to a Modifier.Node) under an obfuscated name; vb1 implements it. */
package unnamed;

public interface r80 {
}
