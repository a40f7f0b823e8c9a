/*
 * Persistent map with au1 keys and mw2 values, built on an ht2 node and a count held in vo1. The
 * Map lookups return the not-found result at once for keys or values of any other type.
 */
package unnamed;

public final class HashPersistentMap extends vo1 implements s10 {
    /**
     * Shared empty instance, built from the node ht2.e with a count of zero.
     */
    public static final HashPersistentMap EMPTY = new HashPersistentMap(ht2.e, 0);

    public HashPersistentMap(ht2 node, int i2) {
        super(node, i2);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return (obj instanceof au1) && super.containsKey((au1) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return (obj instanceof mw2) && super.containsValue((mw2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof au1)) {
            return null;
        }
        return (mw2) super.get((au1) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof au1)) {
            return obj2;
        }
        // Same lookup as Map's default getOrDefault.
        au1 key = (au1) obj;
        mw2 defaultValue = (mw2) obj2;
        Object value = get(key);
        // A null value counts as present only when containsKey confirms the key, so a stored null
        // is returned instead of the default.
        return (mw2) (value != null || containsKey(key) ? value : defaultValue);
    }

    /**
     * Returns this unchanged when e.u gives null; otherwise it wraps the new node from result.f
     * and adds result.e to the count f.
     */
    public final HashPersistentMap putEntry(au1 key, mw2 value) {
        int iHashCode = key.hashCode();
        my result = e.u(iHashCode, 0, key, value);
        if (result == null) {
            return this;
        }
        return new HashPersistentMap((ht2) result.f, f + result.e);
    }
}
