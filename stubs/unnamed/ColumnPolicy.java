/* Stand-in: a readable name of a Compose layout measure policy type (see UiKit.Policy). */
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
