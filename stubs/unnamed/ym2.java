/* Stand-in for Compose foundation's TextContextMenuData under an obfuscated name: the first-commit TextContextMenuData over a list of components. */
package unnamed;

import java.util.List;

public final class ym2 extends TextContextMenuData {
    public ym2(List components) {
        super(components);
    }
}
