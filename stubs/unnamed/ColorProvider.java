/* Stand-in for Compose foundation's KeyboardOptions under a readable name; see nz0 (keyboard type, IME action). */
package unnamed;

public class ColorProvider extends nz0 {
    public ColorProvider(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
