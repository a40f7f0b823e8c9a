/*
 * Stand-in for Compose UI's Placeable.PlacementScope: places measured children at packed positions.
 * The placements are kept in order (nothing is drawn).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutWriter {
    public final List<Placeable> placed = new ArrayList<>();

    /** place(placeable, position): the child goes to position. */
    public static void place(LayoutWriter writer, Placeable placeable, long position) {
        placeable.position = position;
        writer.placed.add(placeable);
    }
}
