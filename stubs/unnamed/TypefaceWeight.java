/*
 * Stand-in for Compose text's FontWeight under the name a typeface request holds: a weight from 1
 * to 1000 (400 normal, 700 bold), equal when the weights are.
 */
package unnamed;

public final class TypefaceWeight {
    public final int weight;

    public TypefaceWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceWeight && ((TypefaceWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
