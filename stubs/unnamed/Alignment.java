/* Stand-in: a readable name of Compose UI's two-axis Alignment type (the value is dl). */
package unnamed;

public interface Alignment {
}
