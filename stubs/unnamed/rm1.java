/* Stand-in for Compose's Painter (what Image and Icon draw) under an obfuscated name; tw2 (vector) and el (bitmap) are its kinds. Nothing is drawn. */
package unnamed;

public abstract class rm1 {
}
