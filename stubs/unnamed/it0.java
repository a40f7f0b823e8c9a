/* Stand-in for Compose's ImageVectorCache under an obfuscated name: a maps ht0 keys to weak references of gt0 entries. */
package unnamed;

import java.util.HashMap;

public final class it0 {
    public final HashMap<Object, Object> a = new HashMap<>();
}
