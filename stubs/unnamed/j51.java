/*
 * Stand-in for Compose UI's Brush under an obfuscated name: a gradient of packed colours from top
 * to bottom (only kept; nothing is drawn).
 */
package unnamed;

import java.util.Arrays;

public class j51 {
    public final long[] colors;

    public j51(long... colors) {
        this.colors = colors.clone();
    }

    @Override
    public String toString() {
        return "Brush.verticalGradient" + Arrays.toString(colors);
    }
}
