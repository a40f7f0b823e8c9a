/*
 * Stand-in for a small toolkit value under its renamed name, made from an int (SpacerLayout's
 * ZERO_SPACING is u82(11)); it keeps the int.
 */
package unnamed;

public final class u82 {
    public final int value;

    public u82(int value) {
        this.value = value;
    }
}
