/* Stand-in for the modifier node a ValueHolder element creates under a readable name: it holds the element's value. */
package unnamed;

public final class ValueNode extends ModifierNode {
    public Measure value;
}
