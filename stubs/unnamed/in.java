/* Stand-in for Compose's Brush (the paint of a fill or stroke) under an obfuscated name (a Brush); jh2 and jn are its kinds. */
package unnamed;

public abstract class in extends Brush {
}
