/*
 * Stand-in for Compose's mutable scatter map (keyed by any object) under the name the lazy-list and
 * memo-cache code use: get, put and the rest of a hash map.
 */
package unnamed;

import java.util.HashMap;

public class SlotMap extends HashMap<Object, Object> {
}
