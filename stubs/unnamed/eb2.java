/* Stand-in for a Row's measure policy under an obfuscated name (what cb2.a gives). */
package unnamed;

public interface eb2 {
}
