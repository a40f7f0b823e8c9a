/*
 * Stand-in for Compose's DrawContext: what a DrawScope draws into; getSize is the current drawing
 * area, packed (width in the high 32 bits, height in the low 32 bits, both float bits).
 */
package unnamed;

public interface DrawContext {
    long getSize();
}
