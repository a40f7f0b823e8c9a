/* Stand-in for Compose UI's node factory type (ComposeUiNode.Constructor) under an obfuscated name. */
package unnamed;

public interface t10 {
}
