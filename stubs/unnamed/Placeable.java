/* Stand-in for Compose UI's Placeable: a measured child; position is where it was last placed (packed x/y), -1 before. */
package unnamed;

public class Placeable {
    public long position = -1L;
}
