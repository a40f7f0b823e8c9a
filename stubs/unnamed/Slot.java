/* Stand-in for Compose's ColorProducer: gives the color (packed) to draw with at the time of drawing. */
package unnamed;

public interface Slot {
    long color();
}
