/* Stand-in: a readable name of Compose UI's MeasurePolicy type (layout policies built here are UiKit.Policy). */
package unnamed;

public interface MeasurePolicy {
}
