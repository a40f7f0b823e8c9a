/* Stand-in for Compose's Shape interface under an obfuscated name (ax0.j, the rectangle, is one). */
package unnamed;

public interface fr0 {
}
