/*
 * Marker node that prints as <tail> and records in active whether it currently sits between an
 * activate and a deactivate call.
 */
package unnamed;

public final class Tail extends ModifierNode {

    @Override
    public final String toString() {
        return "<tail>";
    }

    public boolean active;

    @Override
    public final void activate() {
        this.active = true;
    }

    @Override
    public final void deactivate() {
        this.active = false;
    }
}
