/*
 * Packs thirty small actions into one callback type: the kind fixed at construction selects a
 * branch of invoke, which casts target and payload to whatever that branch needs. A thunk built
 * with the wrong objects for its kind therefore fails with ClassCastException only when it is
 * invoked. Most branches act for their side effect and return UnitValue.INSTANCE. Others return a
 * computed value such as a styled text, a KeyPath, an offset, a regex match or a Boolean.
 * SheetSemanticsAction builds kind 18 as its move-to-partial action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;

import app.norlatix.relaii.push.CallDeclineReceiver;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ActionThunk implements ActionCallback {

    /**
     * Selects the branch of invoke; any value other than 0 to 28 falls to the default branch,
     * which stores an Account in an EditorState.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionThunk(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            // Evaluates the payload callback now and keeps its result in the ValueRef.
            case 0:
                ((ValueRef) target).value = ((ActionCallback) payload).invoke();
                return UnitValue.INSTANCE;
            case 1:
                ((MessageChannel) target).send(payload);
                return UnitValue.INSTANCE;
            case 2:
                ((SelectionHolder) target).callback = (ActionCallback) payload;
                return UnitValue.INSTANCE;
            case 3:
                {
                    NodeLayout layout = (NodeLayout) target;
                    LayoutMeasureScope scope = (LayoutMeasureScope) payload;
                    // Recomputes the outline from the shape for the current draw size and layout
                    // direction, passing the scope itself as the third argument.
                    layout.outline = layout.shape.createOutline(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    EditorText text = (EditorText) target;
                    EditorState state = (EditorState) payload;
                    // Writes the state only when the selection or the composition differs from
                    // what it holds, so an equal value causes no state write.
                    if (!PackedIntegers.sameValue(text.packed, ((EditorText) state.getValue()).packed)
                            || !Equality.same(text.composition, ((EditorText) state.getValue()).composition)) {
                        state.setValue(text);
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    LinkedText linkedText = (LinkedText) target;
                    StyledText styledText = (StyledText) payload;
                    // With no LinkedText the payload is returned unchanged.
                    if (linkedText != null) {
                        ObservableList substitutions = linkedText.substitutions;
                        boolean empty = substitutions.isEmpty();
                        StyledText text = linkedText.text;
                        // Each substitution edits the same rebuilder in list order, so later ones
                        // see earlier edits; with none, the stored text is reused as is.
                        if (!empty) {
                            TextRebuilder textRebuilder = new TextRebuilder(text);
                            int size = substitutions.size();
                            for (int i = 0; i < size; i++) {
                                ((ContentSlot) substitutions.get(i)).invoke(textRebuilder);
                            }
                            text = textRebuilder.text;
                        }
                        // Caches the rebuilt text on the LinkedText; a null result falls back to
                        // the payload as the returned value.
                        linkedText.text = text;
                        if (text != null) {
                            styledText = text;
                        }
                    }
                    return styledText;
                }
            case 6:
                {
                    CoroutineScope2 scope = (CoroutineScope2) target;
                    TaskTarget taskTarget = (TaskTarget) payload;
                    // Starts the task in the scope and reports true without waiting for its
                    // outcome.
                    CoroutineLaunch.launch(scope, null, new LaunchedTask(taskTarget, null, 0), 3);
                    return Boolean.TRUE;
                }
            case 7:
                {
                    AtomicBoolean finished = (AtomicBoolean) target;
                    BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) payload;
                    int receiverState = CallDeclineReceiver.STATE;
                    // compareAndSet lets only the first call finish the PendingResult; finishing
                    // one twice throws on Android, so later calls do nothing.
                    if (finished.compareAndSet(false, true)) {
                        result.finish();
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    CallSession session = (CallSession) target;
                    String id = ((CallTileModel) payload).id;
                    // Releases the id and drops it from pending before scheduling the follow-up
                    // SessionTask under the same id.
                    session.release(id);
                    session.pending.remove(id);
                    session.jobs.schedule(id, new SessionTask(3, session, null, id));
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Map map = (Map) target;
                    ArrayList list = (ArrayList) payload;
                    Set keys = map.keySet();
                    // Gathers the ids of the current tiles; retainAll on the key set then removes
                    // every map entry whose key is not among them, e.g. keys a, b, c with tiles a
                    // and c leave a and c.
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(list));
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        ids.add(((CallTileModel) item).id);
                    }
                    keys.retainAll((Collection) CollectionUtils.toSet(ids));
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    CallSession session = (CallSession) target;
                    String s = (String) payload;
                    // Launches a SessionJob for the given string on the session's own scope.
                    CoroutineLaunch.launch(session.scope, null, new SessionJob(1, session, null, s), 3);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    GroupComposer composer = (GroupComposer) target;
                    EffectRecord record = (EffectRecord) payload;
                    composer.recordEffect(record.content, record.locals, record.anchor, true);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    // Finds where the payload lives in the slot table and returns the key path to
                    // it; a group matches when its object key or one of its slots is the payload
                    // itself or a WeakOwnerRef whose owner is the payload.
                    GroupComposer composer = ((ComposerRef) target).composer;
                    SlotStore table = composer.slotTable;
                    SlotCursor reader = table.openReader();
                    SlotPosition position = null;
                    // Find the first group whose object key or one of whose slots refers to the payload
                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            if (reader.hasObjectKey(group)) {
                                Object key = reader.objectKey(group);
                                Object owner = key instanceof WeakOwnerRef ? ((WeakOwnerRef) key).owner : null;
                                if (key == payload || owner == payload) {
                                    position = new SlotPosition(group, null);
                                    // An object-key match records no slot and ends the search at
                                    // this group.
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = SlotUtils.dataIndex(groups, group);
                            int next = group + 1;
                            // A group's slots run from its data index up to the next group's data
                            // index, read from the fifth int of that group's five-int record, or
                            // up to slotsSize for the last group; e.g. data index 10 and a next
                            // index of 13 give three slots.
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slotAt(group, slot);
                                Object owner = value instanceof WeakOwnerRef ? ((WeakOwnerRef) value).owner : null;
                                if (value == payload || owner == payload) {
                                    position = new SlotPosition(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // Closing in finally keeps the reader from staying open if the lookup
                        // throws.
                        reader.close();
                    }
                    List list;
                    if (position != null) {
                        int group = position.group;
                        Integer slot = position.slot;
                        SlotCursor keyReader = table.openReader();
                        ArrayList keys;
                        try {
                            // A second reader collects the keys down to the found group and slot;
                            // the composer's parent keys are appended after them.
                            keys = SlotCollector.collect(keyReader, group, slot);
                        } finally {
                            keyReader.close();
                        }
                        list = CollectionUtils.plus(keys, composer.parentKeys());
                    } else {
                        // No match yields a KeyPath over the shared empty list.
                        list = EmptyItems.LIST;
                    }
                    return new KeyPath(list);
                }
            case 13:
                {
                    // Evaluates the position callback, lets the calculator turn it into an offset
                    // and rounds that to an integer offset.
                    long offset = OffsetUtils.roundToIntOffset(((PositionCalculator) target).calculate((LayoutPosition) ((ActionCallback) payload).invoke()));
                    return new IntOffsetValue(offset);
                }
            case 14:
                {
                    ChannelHolder holder = (ChannelHolder) target;
                    ChannelEvent event = (ChannelEvent) payload;
                    holder.handler.invoke(event);
                    return UnitValue.INSTANCE;
                }
            case 15:
                ((ValueRef) target).value = CoroutineLaunch.derive((FlowSource) payload, EmptyContext.INSTANCE);
                return UnitValue.INSTANCE;
            case 16:
                {
                    SaveableHolder holder = (SaveableHolder) target;
                    SavedStateProvider provider = (SavedStateProvider) payload;
                    return new RegistryEntry(holder, NoEntries.MAP, provider);
                }
            case 17:
                {
                    WebLink link = (WebLink) target;
                    UrlOpener opener = (UrlOpener) payload;
                    URI parsed = link.toUri();
                    // A link that yields no URI is ignored, and any error thrown while opening is
                    // swallowed, so opening failures do not reach the caller.
                    if (parsed != null) {
                        try {
                            String s = parsed.toString();
                            opener.openUri(s);
                        } catch (Throwable unused) {
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    SheetHolder sheet = (SheetHolder) target;
                    CoroutineScope2 scope = (CoroutineScope2) payload;
                    // The animation is launched only if the anchor state's confirmChange accepts
                    // PartiallyExpanded; true is returned either way.
                    if ((Boolean) sheet.anchorState.confirmChange.invoke(SheetAnchor.PartiallyExpanded)) {
                        CoroutineLaunch.launch(scope, null, new SheetAnimation(sheet, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
            case 19:
                {
                    OffsetTracker tracker = (OffsetTracker) target;
                    float offset = ((OffsetSource) payload).currentOffset();
                    // Gives how far the position has moved from the offset toward zero, as a
                    // fraction clamped to 0..1; e.g. offset -200 and position -50 give (-50 + 200)
                    // / 200 = 0.75.
                    return RangeUtils.coerceIn((tracker.position.floatValue() - offset) / (0.0F - offset), 0.0F, 1.0F);
                }
            case 20:
                {
                    TimerState state = (TimerState) target;
                    TimerCallback callback = (TimerCallback) payload;
                    // The callback runs only while the pending counter reads zero.
                    if (((Counter) state.pending).get() == 0) {
                        callback.run();
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    SharedPreferences preferences = (SharedPreferences) target;
                    EditorState state = (EditorState) payload;
                    // Flips the flag in state first, then persists the new value under file_cards;
                    // apply writes asynchronously, so the state change is visible before the
                    // preference reaches disk.
                    state.setValue(!ComposableCache.readFlag(state));
                    preferences.edit().putBoolean("file_cards", (Boolean) state.getValue()).apply();
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    HashSlots set = (HashSlots) target;
                    ObserverScope scope = (ObserverScope) payload;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    int lastIndex = metadata.length - 2;
                    // Walk the metadata words and record every occupied slot
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long bits = metadata[index];
                            // A word is skipped only when each of its eight bytes has the high bit
                            // set and the low bit clear, so none of them can mark a full slot.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before the last and 7 for the last:
                                // below lastIndex the difference is negative and its complement
                                // shifts to 0, while at lastIndex the complement of 0 shifts to 1.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int offset = 0; offset < count; offset++) {
                                    // A byte below 128 marks a full slot whose element sits at
                                    // index * 8 + offset, e.g. word 2, byte 5 gives element 21.
                                    if ((0xffL & bits) < 128L) {
                                        scope.record(elements[(index << 3) + offset]);
                                    }
                                    bits >>= 8;
                                }
                                // A shortened last word ends the walk here.
                                if (count != 8) {
                                    return UnitValue.INSTANCE;
                                }
                            }
                            if (index == lastIndex) {
                                return UnitValue.INSTANCE;
                            }
                            index++;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    TextPattern regex = (TextPattern) target;
                    CharSequence sequence = (CharSequence) payload;
                    Matcher matcher = regex.pattern.matcher(sequence);
                    // Searches from the start; no match gives null.
                    return matcher.find(0) ? new MatchResultImpl(matcher, sequence) : null;
                }
            case 24:
                {
                    SelectedValue value = (SelectedValue) target;
                    ((EditorState) payload).setValue(value);
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    JSONObject object = (JSONObject) target;
                    EditorState state = (EditorState) payload;
                    // Fills the field with a slash, the object's name and a trailing space, cursor
                    // collapsed at the end; e.g. name team gives a six-character text and cursor
                    // 6.
                    String s = StringJoin.concat("/", TextHelpers.optString("name", object), " ");
                    int length = s.length();
                    state.setValue(new EditorText(TextHelpers.pack(length, length), s, 4));
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    EditorState state = (EditorState) target;
                    EntryRecord removed = (EntryRecord) payload;
                    Iterable value = (List) state.getValue();
                    ArrayList list = new ArrayList<>();
                    for (Object item : value) {
                        // Keeps every item whose key differs, so all entries sharing the removed
                        // key go, and the state receives a new list.
                        if (!((EntryRecord) item).key.equals(removed.key)) {
                            list.add(item);
                        }
                    }
                    state.setValue(list);
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    EditorState state = (EditorState) target;
                    KeyedRecord removed = (KeyedRecord) payload;
                    Iterable value = (List) state.getValue();
                    ArrayList list = new ArrayList<>();
                    for (Object item : value) {
                        // Same filtering as the previous branch, for KeyedRecord items.
                        if (!((KeyedRecord) item).key.equals(removed.key)) {
                            list.add(item);
                        }
                    }
                    state.setValue(list);
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    RoomInfo room = (RoomInfo) target;
                    EditorState state = (EditorState) payload;
                    String text = ((EditorText) state.getValue()).annotated.text;
                    long packed = ((EditorText) state.getValue()).packed;
                    int defaultRange = PackedIntegers.ZERO;
                    // The cursor comes from the low 32 bits of the packed selection and is clamped
                    // to the text length before the text up to it is taken.
                    int cursor = (int) (packed & 0xffffffffL);
                    String roomAlias = room.slug;
                    // The room's slug is used when present, else its display name.
                    if (roomAlias == null) {
                        roomAlias = room.displayName();
                    }
                    TextPattern hashtag = TokenSets.HASHTAG;
                    int end = RangeUtils.coerceIndex(cursor, 0, text.length());
                    String textBeforeCursor = TextOps.take(end, text);
                    // Hashtag token that ends right at the cursor
                    Pattern pattern = Pattern.compile("#[a-z0-9-]*$", 66);
                    Matcher matcher = pattern.matcher(textBeforeCursor);
                    MatchResultImpl match = null;
                    if (matcher.find(0)) {
                        match = new MatchResultImpl(matcher, textBeforeCursor);
                    }
                    ValuePair result;
                    // With no tag token ending at the cursor, the text is kept and the cursor
                    // moved to the clamped position.
                    if (match == null) {
                        Integer position = end;
                        result = new ValuePair(text, position);
                    } else {
                        int start = match.range().start;
                        // Replaces the partial tag from its # to the cursor with # plus the alias
                        // and a space, and puts the cursor after it; e.g. text hi #ab with cursor
                        // 6 and alias lounge becomes hi #lounge plus a space, cursor 3 + 8 = 11.
                        String insert = StringJoin.concat("#", roomAlias, " ");
                        String replaced = TextOps.replaceRange(text, start, end, insert).toString();
                        Integer position = insert.length() + start;
                        result = new ValuePair(replaced, position);
                    }
                    String newText = (String) result.first;
                    int newCursor = ((Number) result.second).intValue();
                    // The new selection is collapsed at the new cursor.
                    state.setValue(new EditorText(TextHelpers.pack(newCursor, newCursor), newText, 4));
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Account account = (Account) target;
                    ((EditorState) payload).setValue(account);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
