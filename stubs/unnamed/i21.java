/* Stand-in for Compose foundation's LazyLayoutPinnedItemList under an obfuscated name: a holds the items (h21) that are pinned now. */
package unnamed;

import java.util.ArrayList;

public final class i21 {
    public final ArrayList<h21> a = new ArrayList<>();
}
