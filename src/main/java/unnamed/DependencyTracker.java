/*
 * Keeps a tree of DependencyEntry objects under roots, one path per list of ModifierNode2 nodes
 * attached to it, and forwards dependency changes into that tree. attach merges a node list into
 * the tree and tags each entry with a subscription id. update hands a Dependency to every
 * top-level entry, removeObserver prunes the entries for one node, and flushUpdates cancels and
 * drops all top-level entries. While update is dispatching, flushUpdates and removeObserver only
 * record their request in the pending flags and pendingRemovals, and update carries the requests
 * out once dispatch ends.
 */
package unnamed;

import java.util.List;

public final class DependencyTracker {
    public final RootSet roots;
    public boolean dispatching;
    public boolean pendingUpdate;
    public boolean pendingClear;
    public boolean pendingRemove;
    public final TextOffsetMap owner;
    public final ObserverBucket pendingRemovals;
    /**
     * Scratch map from subscription id to the bucket of entries it touched; it is filled during
     * one attach call and cleared at the end of it.
     */
    public final LongObjectMap subscriptions;

    public DependencyTracker(TextOffsetMap owner) {
        this.owner = owner;
        this.pendingRemovals = new ObserverBucket();
        this.roots = new RootSet();
        this.subscriptions = new LongObjectMap(10);
    }

    /**
     * Walks nodes as a path down from the root. Each attached node reuses a matching child of the
     * current parent as long as every earlier node matched; after the first miss, all later nodes
     * get new entries. For example, with root→A→B, the list [A, B, C] reuses A and B and adds C
     * under B, while [A, X, B] adds X under A and a new B under X.
     */
    public final void attach(long subscriptionId, List nodes, boolean isTracking) {
        int count = nodes.size();
        RootSet root = this.roots;
        RootSet parent = root;
        LongObjectMap subscriptions = this.subscriptions;
        boolean reuse = true;

        for(int i = 0; i < count; ++i) {
            ModifierNode2 node = (ModifierNode2)nodes.get(i);
            // A node that is not attached is skipped and does not change the parent, so the next
            // node goes under the same entry.
            if (node.isAttached) {
                // Each attached node gets a fresh onDirty callback that holds this tracker and the
                // node.
                node.onDirty = new DispatchLambda(6, this, node);
                DependencyEntry existing = null;
                if (reuse) {
                    MutableVector children = parent.items;
                    Object[] content = children.content;
                    int size = children.size;

                    for(int j = 0; j < size; ++j) {
                        DependencyEntry candidate = (DependencyEntry) content[j];
                        if (Objects2.equal(candidate.node, node)) {
                            existing = candidate;
                            break;
                        }
                    }
                }

                if (existing != null) {
                    // cache hit: reuse existing entry
                    existing.pending = true;
                    existing.keys.add(subscriptionId);
                    if (isTracking) {
                        Object bucket = subscriptions.get(subscriptionId);
                        if (bucket == null) {
                            bucket = new ObserverBucket();
                            subscriptions.put(subscriptionId, bucket);
                        }

                        ((ObserverBucket)bucket).add(existing);
                    }

                    parent = existing;
                } else {
                    // cache miss: disable reuse for siblings, create a new entry
                    reuse = false;
                    DependencyEntry newEntry = new DependencyEntry(node);
                    newEntry.keys.add(subscriptionId);
                    if (isTracking) {
                        Object bucket = subscriptions.get(subscriptionId);
                        if (bucket == null) {
                            bucket = new ObserverBucket();
                            subscriptions.put(subscriptionId, bucket);
                        }

                        ((ObserverBucket)bucket).add(newEntry);
                    }

                    parent.items.add(newEntry);
                    parent = newEntry;
                }
            }
        }

        // With tracking on, every subscription id gathered above is passed, along with its bucket,
        // to each top-level entry through addValues.
        if (isTracking) {
            long[] keys = subscriptions.keys;
            Object[] values = subscriptions.values;
            long[] control = subscriptions.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                // walk the occupied slots of the map, eight control bytes per group
                while(true) {
                    long slots = control[group];
                    if ((slots & (~slots << 7) & -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 for every group before the last and 7 for the last, and
                        // the last group also ends the walk. Within a group, a control byte below
                        // 128 marks a used slot, and slots shifts one byte per slot.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                            if ((255L & slots) < 128L) {
                                int index = (group << 3) + slot;
                                long key = keys[index];
                                ObserverBucket bucket = (ObserverBucket) values[index];
                                MutableVector items = root.items;
                                Object[] content = items.content;
                                int size = items.size;

                                for(int k = 0; k < size; ++k) {
                                    ((DependencyEntry) content[k]).addValues(key, bucket);
                                }
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }
        }

        // The scratch map is cleared whether or not tracking was on.
        subscriptions.clear();
    }

    /**
     * Returns false without dispatching when roots.attach rejects the dependency. Otherwise both
     * loops call their method on every top-level entry, because the call comes before the ||, and
     * the result is true if any entry reported an update or staleness.
     */
    public final boolean update(Dependency dependency, boolean attaching) {
        ObservationScope scope = (ObservationScope)dependency.scope;
        TextOffsetMap owner = this.owner;
        RootSet roots = this.roots;
        if (!roots.attach(scope, owner, dependency, attaching)) {
            return false;
        }

        MutableVector items = roots.items;
        boolean staleTarget = false;
        boolean updatedTarget = false;

        // Set before dispatch so that flushUpdates or removeObserver calls made meanwhile only
        // queue their work.
        this.dispatching = true;

        Object[] content = items.content;
        int size = items.size;
        for (int i = 0; i < size; i++) {
            if ((((DependencyEntry) content[i]).notifyUpdate(dependency, attaching) || updatedTarget)) {
                updatedTarget = true;
            } else {
                updatedTarget = false;
            }
        }

        content = items.content;
        size = items.size;
        for (int i = 0; i < size; i++) {
            if (((DependencyEntry) content[i]).isStale(dependency) || staleTarget) {
                staleTarget = true;
            } else {
                staleTarget = false;
            }
        }

        roots.detach(dependency);

        boolean v = updatedTarget || staleTarget;
        this.dispatching = false;
        // Deferred work runs in a fixed order: queued removals first, then a flush, then a queued
        // clear.
        if (this.pendingRemove) {
            this.pendingRemove = false;
            ObserverBucket pendingRemovals = this.pendingRemovals;
            int count = pendingRemovals.size;
            for (int i = 0; i < count; i++) {
                this.removeObserver((ModifierNode2) pendingRemovals.get(i));
            }

            pendingRemovals.clear();
        }

        if (pendingUpdate) {
            pendingUpdate = false;
            this.flushUpdates();
        }

        if (pendingClear) {
            pendingClear = false;
            roots.items.clear();
        }

        return v;
    }

    /**
     * During dispatch this only sets pendingUpdate. Otherwise every top-level entry is cancelled
     * and, unless pendingClear is set, the top-level list is emptied.
     */
    public final void flushUpdates() {
        if (dispatching) {
            pendingUpdate = true;
            return;
        }

        RootSet roots = this.roots;

        MutableVector items = roots.items;
        Object[] content = items.content;
        int size = items.size;

        for (int i = 0; i < size; i++) {
            ((DependencyEntry) content[i]).cancel();
        }

        if (this.pendingClear) {
            pendingClear = true;
        } else {
            roots.items.clear();
        }
    }

    /**
     * Searches the whole tree depth-first using roots.stack. An entry for node is removed from its
     * parent and cancelled, and its subtree is not pushed, so the subtree leaves with it.
     */
    public final void removeObserver(ModifierNode2 node) {
        if (dispatching) {
            pendingRemove = true;
            pendingRemovals.add(node);
            return;
        }

        RootSet roots = this.roots;
        ObserverBucket stack = roots.stack;
        stack.clear();
        stack.add(roots);

        while (stack.isNotEmpty()) {
            RootSet set = (RootSet) stack.removeAt(stack.size - 1);
            int i = 0;
            while (i < set.items.size) {
                DependencyEntry child = (DependencyEntry) set.items.content[i];
                if (Objects2.equal(child.node, node)) {
                    set.items.remove(child);
                    child.cancel();
                    // i is not advanced after a removal, because the next child now sits at index
                    // i.
                    continue;
                }

                stack.add(child);
                i++;
            }
        }
    }
}
