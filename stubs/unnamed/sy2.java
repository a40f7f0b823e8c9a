/* Stand-in for Material's Typography under another obfuscated name (read from uy2.a): the text styles by their letters, as iu2. */
package unnamed;

public class sy2 extends iu2 {
}
