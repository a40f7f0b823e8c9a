/*
 * A BaseNode that holds a mutable label and whose getSelf ignores its argument and returns the
 * node itself.
 */
package unnamed;

public final class LabelNode extends BaseNode implements SelfProvider {
    public String label;

    @Override
    public final Object getSelf(Object o) {
        return this;
    }
}
