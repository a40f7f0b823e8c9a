/* Stand-in for Compose UI's PointerEvent under an obfuscated name: a its changes (zq1), d its type bits. */
package unnamed;

import java.util.List;

public final class sq1 {
    public final List<Object> a;
    public final int d;

    public sq1(List<Object> changes, int type) {
        this.a = changes;
        this.d = type;
    }
}
