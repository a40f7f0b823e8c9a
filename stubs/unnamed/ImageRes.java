/*
 * Stand-in for Compose's ImageBitmap as DrawScope's image calls take it; handed on whole.
 */
package unnamed;

public interface ImageRes {
}
