/*
 * Stand-in for Compose animation's AnimationVector (1 to 4 floats) under its renamed name (an ld): a(i)
 * reads component i, b() is the number of components, c() makes a new vector of the same size with
 * every component 0, e(value, i) writes component i.
 */
package unnamed;

public final class sd extends ld {
    private final float[] values;

    public sd(int size) {
        this.values = new float[size];
    }

    public float a(int index) {
        return values[index];
    }

    public int b() {
        return values.length;
    }

    public sd c() {
        return new sd(values.length);
    }

    public void e(float value, int index) {
        values[index] = value;
    }
}
