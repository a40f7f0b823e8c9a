/*
 * Stand-in for Compose's Brush (the paint of a fill or stroke) under its readable name. The
 * obfuscated Brush, in, extends it, so its kinds jh2 (a solid color) and jn (a shader) are Brushes.
 */
package unnamed;

public abstract class Brush {
}
