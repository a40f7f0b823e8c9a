/* Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor) under another obfuscated name. */
package unnamed;

public interface l10 {
}
