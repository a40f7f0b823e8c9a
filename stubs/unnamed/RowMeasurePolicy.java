/* Stand-in: a readable name of Compose foundation's row measure policy type (see UiKit.Policy). */
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
