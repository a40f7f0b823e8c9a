/*
 * Stand-in for Compose foundation's pinnable lazy-layout item (LazyLayoutPinnableItem) under an
 * obfuscated name. a is the item key, b the list of pinned items, c the item's index, d how many
 * times it is pinned, e the pin it holds on its parent container while pinned, g the parent
 * container (a state; null at the top). a() pins the item (the first pin adds it to the list and
 * pins the parent) and returns it as the handle; b() releases one pin (the last one removes it and
 * releases the parent); onDisposed releases every pin.
 */
package unnamed;

public final class h21 {
    public final Object a;
    public final i21 b;
    public int c = -1;
    public int d;
    public h21 e;
    public final gn1 g = new gn1(null, fp0.F);

    public h21(Object key, i21 pinnedItems) {
        this.a = key;
        this.b = pinnedItems;
    }

    public h21 a() {
        if (d == 0) {
            b.a.add(this);
            h21 parent = (h21) g.getValue();
            e = parent != null ? parent.a() : null;
        }
        d++;
        return this;
    }

    public void b() {
        if (d <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d--;
        if (d == 0) {
            b.a.remove(this);
            if (e != null) {
                e.b();
            }
            e = null;
        }
    }

    /** The item left the composition: every pin it holds is released. */
    public void onDisposed() {
        while (d > 0) {
            b();
        }
    }

    @Override
    public String toString() {
        return "PinnableItem(key=" + a + ", index=" + c + ", pins=" + d + ")";
    }
}
