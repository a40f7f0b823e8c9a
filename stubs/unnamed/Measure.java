/* Stand-in for the value a ValueHolder element carries to its node under a readable name: an amount (a float) compared by value. */
package unnamed;

public class Measure {
    public final float amount;

    public Measure(float amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Measure && Float.compare(((Measure) other).amount, amount) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(amount);
    }

    @Override
    public String toString() {
        return "Measure(" + amount + ")";
    }
}
