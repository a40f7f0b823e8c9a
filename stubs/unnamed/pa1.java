/* Stand-in for a Box's measure policy under an obfuscated name (what km.d gives). */
package unnamed;

public interface pa1 {
}
