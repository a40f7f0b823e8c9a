/* Stand-in for Compose's Measurable: a child of a layout, with the parent data its modifiers attached. */
package unnamed;

public interface MeasuredChild {
    Object parentData();
}
