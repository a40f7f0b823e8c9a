/* Stand-in for Compose's ShaderBrush over an Android Shader (a gradient of a vector path) under an obfuscated name. */
package unnamed;

import android.graphics.Shader;

public final class jn extends in {
    public final Shader a;

    public jn(Shader shader) {
        this.a = shader;
    }

    @Override
    public String toString() {
        return "ShaderBrush(" + a + ")";
    }
}
