/* Stand-in for Compose foundation's KeyboardOptions under a readable name; see nz0. */
package unnamed;

public class KeyboardConfig extends nz0 {
    public KeyboardConfig(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
