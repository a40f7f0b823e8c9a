/* Stand-in: a readable name of a Compose layout measure policy type (see UiKit.Policy). */
package unnamed;

public interface Placement extends MeasurePolicy {
}
