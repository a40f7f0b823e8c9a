/*
 * Stand-in for Compose foundation's LazyListScope under a readable name: the content builder of a
 * lazy list adds items (item) and runs of items (items); compose then emits every item, in order,
 * each in a group keyed by its key (nothing is lazy here: all items show in the dump).
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListScope {
    /** One added block: a single item, or count items built from an index. */
    static final class Entry {
        final int count;
        final Object key;
        final Object contentType;
        final Object content;
        final boolean indexed;

        Entry(int count, Object key, Object contentType, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.indexed = indexed;
        }
    }

    private final ArrayList<Entry> entries = new ArrayList<>();

    /** LazyListScope.item(key, contentType, content), with the defaults mask of the call site. */
    public static void item(ItemListScope scope, Object key, Object content, int defaults) {
        scope.entries.add(new Entry(1, key, null, content, false));
    }

    /** LazyListScope.items(count, key(index), contentType(index), itemContent(scope, index)). */
    public void items(int count, Object key, Object contentType, Object content) {
        entries.add(new Entry(count, key, contentType, content, true));
    }

    /** The number of items added. */
    public int size() {
        int n = 0;
        for (Entry e : entries) {
            n += e.count;
        }
        return n;
    }

    /** Builds the list with builder (a one-argument function taking this scope) and composes it. */
    public static void compose(Object builder, Object composer) {
        ItemListScope scope = new ItemListScope();
        UiKit.run1(builder, scope);
        scope.composeItems(composer);
    }

    /** Emits every item, in order, each in a group keyed by its key. */
    public void composeItems(Object composer) {
        RenderContext c = (RenderContext) composer;
        int position = 0;
        for (Entry e : entries) {
            for (int i = 0; i < e.count; i++) {
                Object key = e.indexed && e.key != null ? UiKit.run1(e.key, i) : e.key;
                c.startMovableGroup(-1365405398, key != null ? key : position);
                if (e.indexed) {
                    ((ComposerHolder) holder(e.content)).invoke(ItemScopeValue.INSTANCE, i, composer, 0);
                } else {
                    UiKit.content3(e.content, ItemScopeValue.INSTANCE, composer, 0);
                }
                c.endCurrentGroup();
                position++;
            }
        }
    }

    private static Object holder(Object content) {
        return content instanceof ComposerHolder ? content : new ComposerHolder(0, content, false);
    }

    /** The scope each item's content receives (LazyItemScope). */
    public static final class ItemScopeValue {
        public static final ItemScopeValue INSTANCE = new ItemScopeValue();

        private ItemScopeValue() {
        }
    }
}
