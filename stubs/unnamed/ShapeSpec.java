/* Stand-in: a readable name of Compose UI's Shape type (the shape values here are u32). */
package unnamed;

public interface ShapeSpec {
}
