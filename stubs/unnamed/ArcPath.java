/*
 * Stand-in for Compose's Path as DrawScope.drawPath takes it (the outline to fill or stroke); the
 * stand-in draws nothing, so no member is read.
 */
package unnamed;

public interface ArcPath {
}
