/*
 * Stand-in for Compose text's Font (one font of a font family) under a readable name, as the key
 * of a font cache entry. No caller uses a member of it, so it declares none.
 */
package unnamed;

public interface FontSource {
}
