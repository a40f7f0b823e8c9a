/*
 * Stand-in for Compose UI's IntrinsicMeasureScope under its short renamed name: the scope in which
 * a measure policy answers intrinsic-size questions. It gives the layout direction.
 */
package unnamed;

public interface uw0 {
    TextOverflowMode getLayoutDirection();
}
