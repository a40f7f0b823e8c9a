/* Stand-in for Compose's Density under an obfuscated name: b() pixels per dp, y(dp) a dp value in pixels. Of is a fixed density. */
package unnamed;

public interface l90 {
    float b();

    default float y(float dp) {
        return dp * b();
    }

    /** A density with fixed values (what LocalDensity holds for a window). */
    final class Of implements l90 {
        public final float density;
        public final float fontScale;

        public Of(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float b() {
            return density;
        }

        @Override
        public String toString() {
            return "Density(density=" + density + ", fontScale=" + fontScale + ")";
        }
    }
}
