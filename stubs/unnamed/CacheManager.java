/*
 * Stand-in for Compose UI's image vector cache under a readable name: the entries loaded resources
 * keep, cleared (under this object's lock) when the system trims memory or the configuration
 * changes.
 */
package unnamed;

import java.util.HashMap;

public final class CacheManager {
    public final HashMap<Object, Object> cache = new HashMap<>();
}
