/* Stand-in for Compose UI's Modifier under another readable name; see wb1. Modifier2 (and so every modifier UiKit builds) is one. */
package unnamed;

public interface ModifierChain extends wb1 {
}
