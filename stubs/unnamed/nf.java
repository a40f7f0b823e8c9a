/* Stand-in for Compose foundation's vertical arrangement type (Arrangement.Vertical), obfuscated. */
package unnamed;

public interface nf {
}
