/* Stand-in for Compose text's TextStyle type under an obfuscated name (the styles are nh2 values). */
package unnamed;

public interface iq2 {
}
