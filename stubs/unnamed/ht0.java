/* Stand-in for the key of Compose's ImageVectorCache (theme and resource id) under an obfuscated name. */
package unnamed;

import android.content.res.Resources;
import java.util.Objects;

public final class ht0 {
    public final Resources.Theme a;
    public final int b;

    public ht0(Resources.Theme theme, int id) {
        this.a = theme;
        this.b = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ht0)) {
            return false;
        }
        ht0 that = (ht0) other;
        return b == that.b && Objects.equals(a, that.a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + b;
    }

    @Override
    public String toString() {
        return "Key(theme=" + a + ", id=" + b + ")";
    }
}
