/* Stand-in for Compose foundation's Arrangement.HorizontalOrVertical type, obfuscated. */
package unnamed;

public interface ge extends nf, hb {
}
