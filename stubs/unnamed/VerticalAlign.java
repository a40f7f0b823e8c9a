/* Stand-in: a readable name of Compose UI's Alignment.Vertical type (VerticalAlignment and cl are values). */
package unnamed;

public interface VerticalAlign {
}
