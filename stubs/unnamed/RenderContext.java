/*
 * Stand-in for the Compose runtime's composer (the renderer is not rebuilt). Composition is done
 * for real: composable functions run, groups and remembered values are kept by position across
 * recompositions, and emitted layout nodes form a tree (LayoutNode) that holds each text, field,
 * button and its click. Nothing is drawn. Every composer name the files call (f10, x00,
 * UiComposer, Composer, ComposerHandle, GroupComposer, ComposeContext, RenderContext) is a
 * subclass of this one, so each name sees every member; the short names are the obfuscated
 * forms, the readable names the Kotlin-facing ones.
 *
 * Recomposition: a write to a state object (SnapshotState) marks the composition dirty and the
 * host composes the root again, so whatever read the state runs again; bodies are never skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RenderContext {

    /** The marker rememberedValue returns for an empty slot, under every name the files read. */
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    /** Group keys of the fixed groups that nodes and defaults open. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    /** Whether new nodes are being inserted; always true here, since nodes are emitted afresh. */
    public boolean S = true;
    public boolean inserting = true;
    /** The compound key hash of the current group, as the long (T) and int forms are read. */
    public long T;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int keyHash;
    public int groupHash;

    /** One group of the slot table: its key, its slots and the groups inside it. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A group being composed: the children it had last time and those it has now. */
    static final class Frame {
        final Group group;
        final ArrayList<Group> previous;
        final ArrayList<Group> current = new ArrayList<>();
        final long parentHash;
        int previousCursor;
        int slot;
        /** Whether the last slot operation was a read (Q) that o0 has not written yet. */
        boolean read;

        Frame(Group group, long parentHash) {
            this.group = group;
            this.previous = group.children;
            this.parentHash = parentHash;
        }
    }

    /**
     * A remembered value that must hear when it leaves the composition (Compose's
     * RememberObserver.onForgotten): a launched effect's job, a disposable effect's onDispose.
     * It leaves when its group is not composed in a pass, or its slot is no longer used.
     */
    public interface Leaving {
        void left();
    }

    /** Tells every Leaving value of group and of the groups inside it that it left. */
    private static void leave(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof Leaving) {
                ((Leaving) slot).left();
            }
        }
        for (Group child : group.children) {
            leave(child);
        }
    }

    /** Ends done: its children are those composed this time; the others have left. */
    private static void finish(Frame done) {
        if (!done.previous.isEmpty()) {
            java.util.Set<Group> kept = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
            kept.addAll(done.current);
            for (Group old : done.previous) {
                if (!kept.contains(old)) {
                    leave(old);
                }
            }
        }
        done.group.children = done.current;
    }

    /** Effects to start once the pass is composed (afterComposing). */
    private final ArrayList<Runnable> starts = new ArrayList<>();

    /**
     * Runs start when this pass is composed, after every value that left in it has heard so (as
     * Compose starts new effects only after it has ended the forgotten ones).
     */
    public final void afterComposing(Runnable start) {
        starts.add(start);
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private Group root = new Group(0, null);
    private HashPersistentMap locals = HashPersistentMap.EMPTY;
    private final ArrayList<HashPersistentMap> localsStack = new ArrayList<>();

    /** Composes content into a fresh node tree under rootNode, keeping remembered values. */
    public final void composeRoot(LayoutNode rootNode, pn0 content) {
        frames.clear();
        nodes.clear();
        starts.clear();
        localsStack.clear();
        locals = HashPersistentMap.EMPTY;
        rootNode.children.clear();
        nodes.add(rootNode);
        frames.add(new Frame(root, 0));
        setHash(0);
        content.e(this, 1);
        Frame top = frames.remove(frames.size() - 1);
        finish(top);
        root = top.group;
        nodes.clear();
        ArrayList<Runnable> due = new ArrayList<>(starts);
        starts.clear();
        for (Runnable start : due) {
            start.run();
        }
    }

    /** Ends the composition (its host is gone): every Leaving value in it hears that it left. */
    public final void dispose() {
        Group old = root;
        root = new Group(0, null);
        leave(old);
    }

    private Frame frame() {
        return frames.get(frames.size() - 1);
    }

    private void setHash(long hash) {
        T = hash;
        int h = (int) (hash ^ (hash >>> 32));
        compoundKeyHash = h;
        compositeKeyHash = h;
        keyHash = h;
        groupHash = h;
    }

    // ---- groups ----

    public final void startGroup(int key, Object dataKey) {
        Frame parent = frame();
        parent.read = false;
        Group found = null;
        for (int i = parent.previousCursor; i < parent.previous.size(); i++) {
            Group candidate = parent.previous.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                found = candidate;
                parent.previousCursor = i + 1;
                break;
            }
        }
        Group group = found != null ? found : new Group(key, dataKey);
        parent.current.add(group);
        long hash = Long.rotateLeft(T, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.add(new Frame(group, T));
        setHash(hash);
    }

    public final void endCurrentGroup() {
        Frame done = frames.remove(frames.size() - 1);
        // Slots past the last one used this time belong to code that no longer runs.
        while (done.group.slots.size() > done.slot) {
            Object dropped = done.group.slots.remove(done.group.slots.size() - 1);
            if (dropped instanceof Leaving) {
                ((Leaving) dropped).left();
            }
        }
        finish(done);
        setHash(done.parentHash);
    }

    public final void startGroup(int key) {
        startGroup(key, null);
    }

    public final RecomposeScope endGroup() {
        endCurrentGroup();
        return new RecomposeScope();
    }

    /** Ends a group; with true it also ends the node that the group holds (as q). */
    public final void endGroup(boolean isNode) {
        q(isNode);
    }

    public final void e0(int key) {
        startGroup(key, null);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** Starts a group of the given kind (replaceable here) keyed by key and objectKey. */
    public final void Z(int key, int kind, Object objectKey, Object data) {
        startGroup(key, objectKey);
    }

    public final void c0(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void endReplaceGroup() {
        endCurrentGroup();
    }

    /** Ends a group; with true it also ends the node that the group holds (as q). */
    public final void endReplaceGroup(boolean isNode) {
        q(isNode);
    }

    public final void endReplaceableGroup() {
        endCurrentGroup();
    }

    public final void end(boolean isNode) {
        q(isNode);
    }

    /** Ends a group; with true it also ends the node that the group holds. */
    public final void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endCurrentGroup();
        }
    }

    public final x00 f0(int key) {
        startGroup(key, null);
        return (x00) this;
    }

    public final x00 startRestartGroup(int key) {
        return f0(key);
    }

    public final RecomposeScope u() {
        return endRestartGroup();
    }

    public final RecomposeScope endRestartGroup() {
        endCurrentGroup();
        return new RecomposeScope();
    }

    public final void r() {
        startGroup(DEFAULTS_KEY, null);
    }

    public final void startDefaults() {
        r();
    }

    public final void a0() {
        endCurrentGroup();
    }

    public final void endDefaults() {
        endCurrentGroup();
    }

    /** Defaults are computed on every composition here, so they are never invalid. */
    public final boolean C() {
        return false;
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    // ---- skipping: bodies always run, so a recomposition reaches every reader ----

    public final boolean V(int parametersChanged, boolean mustRun) {
        return true;
    }

    public final boolean shouldExecute(boolean mustRun, int parametersChanged) {
        return true;
    }

    public final boolean shouldExecute(int parametersChanged, boolean mustRun) {
        return true;
    }

    public final boolean shouldRender(int parametersChanged, boolean mustRun) {
        return true;
    }

    public final boolean check(int parametersChanged, boolean mustRun) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    public final void Y() {
    }

    public final void skipToGroupEnd() {
    }

    public final void skipToGroupEnding() {
    }

    public final void skipRender() {
    }

    public final void skip() {
    }

    public final void skipGroup() {
    }

    // ---- slots ----

    /** Reads the next slot of the current group, or EMPTY when it has none yet. */
    public final Object Q() {
        Frame f = frame();
        Object value = f.slot < f.group.slots.size() ? f.group.slots.get(f.slot) : EMPTY;
        f.slot++;
        f.read = true;
        return value;
    }

    /**
     * Stores value in the slot that the last Q read; with no read before it (an Updater.set while
     * inserting, as Compose allows) it takes the next slot, as an insert does.
     */
    public final void o0(Object value) {
        Frame f = frame();
        int index = f.read ? f.slot - 1 : f.slot++;
        f.read = false;
        while (f.group.slots.size() <= index) {
            f.group.slots.add(EMPTY);
        }
        f.group.slots.set(index, value);
    }

    public final Object rememberedValue() {
        return Q();
    }

    /** The value in the next slot (as rememberedValue: reading it moves on to the slot after). */
    public final Object currentValue() {
        return Q();
    }

    public final void updateRememberedValue(Object value) {
        o0(value);
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object previous = Q();
        boolean changed = previous == EMPTY || (identity ? previous != value : !Objects.equals(previous, value));
        if (changed) {
            o0(value);
        }
        return changed;
    }

    public final boolean h(Object value) {
        return changedSlot(value, false);
    }

    public final boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public final boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean changed(int value) {
        return changedSlot(value, false);
    }

    public final boolean changed(long value) {
        return changedSlot(value, false);
    }

    public final boolean changed(float value) {
        return changedSlot(value, false);
    }

    public final boolean isChanged(Object value) {
        return changedSlot(value, false);
    }

    public final boolean changedObject(Object value) {
        return changedSlot(value, false);
    }

    public final boolean f(Object value) {
        return changedSlot(value, true);
    }

    public final boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public final boolean isInstanceChanged(Object value) {
        return changedSlot(value, true);
    }

    public final boolean g(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean changedBoolean(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean isBooleanChanged(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean changedFlag(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean d(int value) {
        return changedSlot(value, false);
    }

    public final boolean changedInt(int value) {
        return changedSlot(value, false);
    }

    public final boolean e(long value) {
        return changedSlot(value, false);
    }

    public final boolean changedLong(long value) {
        return changedSlot(value, false);
    }

    public final boolean changedFloat(float value) {
        return changedSlot(value, false);
    }

    // ---- nodes ----

    /** Opens a node group; createNode or useNode follows. */
    public final void h0() {
        startGroup(NODE_KEY, null);
    }

    public final void startNode() {
        h0();
    }

    public final void startReusableNode() {
        h0();
    }

    /** Creates the node of the open node group and makes it the parent of what follows. */
    public final void k(Object factory) {
        LayoutNode node = LayoutNode.create(factory);
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    public final void inject(Object factory) {
        k(factory);
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    /** Nodes are always inserted afresh, so there is never an old node to use. */
    public final void r0() {
        k(null);
    }

    public final void useNode() {
        r0();
    }

    public final void endNode() {
        nodes.remove(nodes.size() - 1);
        endCurrentGroup();
    }

    /** Puts value (a group's key hash) on the current node through key (MathUtils.startGroupWithKey). */
    public final void recordKey(GroupKey key, int value) {
        key.set(currentNode(), value);
    }

    /** The node that the open node group created. */
    public final LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    // ---- composition locals ----

    /** The value of a composition local: the provided one, else the local's default. */
    public final Object j(Object local) {
        Object provided = locals.get(local);
        if (provided instanceof mw2) {
            return ((mw2) provided).value;
        }
        return local instanceof au1 ? ((au1) local).defaultValue() : null;
    }

    public final Object consume(Object local) {
        return j(local);
    }

    public final HashPersistentMap l() {
        return locals;
    }

    public final HashPersistentMap currentLocals() {
        return locals;
    }

    public final HashPersistentMap currentLocalMap() {
        return locals;
    }

    public final HashPersistentMap currentCompositionLocalMap() {
        return locals;
    }

    public final HashPersistentMap getCurrentCompositionLocalMap() {
        return locals;
    }

    /** Provides values to the locals until endProviders. */
    public final void startProviders(Object local, Object value) {
        localsStack.add(locals);
        locals = locals.putEntry((au1) local, new mw2(value));
    }

    public final void endProviders() {
        locals = localsStack.remove(localsStack.size() - 1);
    }
}
