/*
 * Stand-in for the spacing an arrangement puts between its children (Arrangement's spacing), under
 * the name the code uses: getScalar is that space in dp.
 */
package unnamed;

public interface MetricProvider {
    float getScalar();
}
