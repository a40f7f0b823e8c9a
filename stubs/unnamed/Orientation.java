/* Stand-in for Compose foundation's Orientation: the axis a scroll or drag works along. */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
