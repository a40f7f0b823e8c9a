/*
 * Holds a pair of DataBuffer instances, both created together with the holder.
 */
package unnamed;

public final class DualBuffer {
    public final DataBuffer first = new DataBuffer();
    public final DataBuffer second = new DataBuffer();
}
