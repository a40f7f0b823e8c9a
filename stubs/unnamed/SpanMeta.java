/*
 * Stand-in for a renamed library type: the values a PointQuad holds. No caller uses a member of
 * it, so it declares none.
 */
package unnamed;

public interface SpanMeta {
}
