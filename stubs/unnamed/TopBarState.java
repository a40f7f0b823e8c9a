/* Stand-in: a readable name of a Compose layout measure policy type (see UiKit.Policy). */
package unnamed;

public interface TopBarState extends MeasurePolicy {
}
