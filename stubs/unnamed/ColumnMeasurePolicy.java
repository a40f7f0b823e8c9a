/* Stand-in: a readable name of Compose foundation's column measure policy type (see UiKit.Policy). */
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
