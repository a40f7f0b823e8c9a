/* Stand-in: a readable name of Compose UI's MeasurePolicy type as Box policies are declared with it. */
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
