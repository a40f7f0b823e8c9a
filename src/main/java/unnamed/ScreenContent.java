/*
 * Renders one of seven screen fragments, picked by the int kind set at construction, each time
 * invoke is called with a composer and a flags integer. The constructors store three untyped
 * objects in navigator, viewModel and callback. Each branch of invoke casts them back to the types
 * it needs, so the kind and the stored objects must match or the casts fail. Every branch first
 * checks composer.V and calls composer.Y instead of rendering when it returns false. The layout
 * branches open each node with h0 and then k or r0, apply the NodeUpdates setters in a fixed
 * order, and close the node with q(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScreenContent implements Scheduler {

    /**
     * Holds the third payload for the branch: the EditorState for kinds 0, 5 and the default, the
     * Account for kind 1, the cell-change slot for kind 2, the event slot for kind 3 and the
     * LinkedHashMap for kind 4.
     */
    public final Object callback;
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own cases, and any other value
     * renders the label menu, including the 6 set by the first constructor.
     */
    public final int kind;
    /**
     * Cast in invoke to TextColors (kinds 0 and 1), TableState (2), RoomInfo (3, where null is
     * allowed), a List of RoomInfo (4), the first ToggleState (5) or a ChatMessage (default).
     */
    public final Object navigator;
    /**
     * Cast to RoomViewModel in kinds 0, 1, 3, 4 and the default; kind 2 uses it as the add-row
     * action and kind 5 as the second ToggleState.
     */
    public final Object viewModel;

    /**
     * Builds a kind-6 instance, which reaches the default branch: the menu of labels that act on
     * the given message.
     */
    public ScreenContent(
            RoomViewModel viewModel,
            ChatMessage navigator,
            EditorState state) {
        super();
        kind = 6;
        this.callback = state;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    /**
     * Builds a kind-1 instance for the account row. The colors go into navigator and the account
     * into callback, matching the casts in case 1.
     */
    public ScreenContent(
            final RoomViewModel room,
            final Account account,
            final TextColors colors
            ) {
        super();
        kind = 1;
        this.viewModel = room;
        this.callback = account;
        this.navigator = colors;
    }

    /**
     * Generic constructor for any kind. context is stored in navigator, navigator2 in viewModel
     * and currentState in callback, so the parameter names do not match the fields. Callers must
     * order the arguments by the casts of the chosen case; for kind 0 that is the TextColors, then
     * the RoomViewModel, then the code EditorState.
     */
    public ScreenContent(
        final Object context,
        final Object navigator2,
        final Object currentState,
        final int value0
    ) {
        super();
        this.kind = value0;
        this.navigator = context;
        this.viewModel = navigator2;
        this.callback = currentState;
    }

    /**
     * Emits the fragment for kind and returns UnitValue.INSTANCE in every case. Every branch casts
     * proposedSize to the composer and pageSize to the Integer flags. innerPadding is read only by
     * kind 3, as insets, and by kind 4, as constraints.
     */
    @Override
    public final Object invoke(final Object innerPadding, final Object proposedSize, final Object pageSize) {
        final int kind = this.kind;
        // Compared by identity with the value from composer.Q(). When they match, or a tracked
        // input reports a change, a new action object is built and handed to composer.o0;
        // otherwise the earlier object is reused.
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        final BaseModifier modifier = BaseModifier.INSTANCE;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object callback = this.callback;
        final Object navigator = this.navigator;
        final Object viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Two-factor authentication screen
                final TextColors colors = (TextColors) navigator;
                final RoomViewModel room = (RoomViewModel) viewModel;
                final EditorState codeState = (EditorState) callback;
                final f10 composer = (f10) proposedSize;
                final int flags = (Integer) pageSize;
                // Bit 0 of flags is passed as the first argument. The second argument is false
                // only when bits 0 and 4 read exactly 16, so flags 16 gives false while flags 0 or
                // 17 give true.
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The column is padded by 24 and made scrollable, using a scroll state
                    // obtained through the composer.
                    final UiModifier scrollModifier = SizeModifiers.scrollable(SizeModifiers.padding(modifier, 24.0F),
                            SizeModifiers.rememberScroll(composer), false, 14);
                    final HorizontalAlign center = Controller.horizontalCenter;
                    // Children are spaced 14 apart and centred horizontally.
                    final ColumnPolicy columnPolicy = ColumnLayout.policy(
                            new pf(14.0F, new ShowMessageFunction(0, (byte) 0)), center, composer, 54);
                    // The key hash, locals and materialized modifier feed the setters that run
                    // after the node is opened.
                    final int keyHash = Long.hashCode(composer.T);
                    final HashPersistentMap locals = composer.l();
                    final UiModifier materialized = CallUiUtils.materialize(composer, scrollModifier);
                    final NodeFactory factory = ComposeKeys.createNode;
                    // Opens the column node: k(factory) runs when composer.S is true, otherwise r0
                    // runs. Everything emitted until the q(true) at the end of this branch is
                    // nested between the two.
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    // Setters run in the order policy, locals, key hash, reuse check, modifier;
                    // every node in this class uses the same order.
                    NodeUpdates.update(composer, ComposeKeys.setPolicy, columnPolicy);
                    NodeUpdates.update(composer, ComposeKeys.setLocals, locals);
                    NodeUpdates.updateHash(composer, keyHash, ComposeKeys.setKeyHash);
                    NodeUpdates.updateWith(composer, ComposeKeys.reuseCheck);
                    NodeUpdates.update(composer, ComposeKeys.setModifier, materialized);
                    // A header icon of size 56 comes first, then the centred headline title and
                    // the explanation in the secondary colour.
                    MessageViews.headerIcon(ChatModifiers.size(modifier, 56.0F), composer, 6);
                    final TextAppearance titleStyle = ((TypeScale) composer.j(TypographyLocals.current)).headline;
                    TextViews.text("Two-factor authentication", null, 0L, 0L, null, TextWeights.strong, null, 0L, null,
                            new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 129982);
                    TextViews.text("This server requires an authenticator app before you can read messages.", null,
                            colors.secondary, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0,
                            0, null, composer, 6, 0, 261114);
                    // A null value means there are no codes to show. Any non-null list, even an
                    // empty one, is passed to codeList and suppresses the setup controls below.
                    final List codes = (List) room.mfaCodes.getValue();
                    // Serves only as a marker: set to unit once the codes were shown, left null
                    // otherwise.
                    UnitValue shown;
                    if (codes == null) {
                        // Each alternative opens its own group with a distinct e0 key and closes
                        // it with q(false), so the two paths are kept apart.
                        composer.e0(906548823);
                        composer.q(false);
                        shown = null;
                    } else {
                        composer.e0(906548824);
                        MessageViews.codeList(codes, composer, 0);
                        composer.q(false);
                        shown = unit;
                    }
                    if (shown == null) {
                        composer.e0(906607848);
                        // With no setup key yet, only the start button is shown. Once a key
                        // exists, it is displayed together with a code field and a confirm button.
                        final String setupKey = (String) room.setupKey.getValue();
                        if (setupKey == null) {
                            composer.e0(-386395220);
                            // The start action is bound to room, so it is rebuilt when h(room)
                            // reports a change or on the first pass.
                            final boolean changed = composer.h(room);
                            Object startMfa = composer.Q();
                            if (changed || startMfa == empty) {
                                startMfa = new CallActionTask(0, room, RoomViewModel.class, "startMfa", "startMfa()V",
                                        0, 0, 21);
                                composer.o0(startMfa);
                            }
                            // The button is disabled while room.isLoading() is true.
                            Objects2.button((ActionCallback) (CallableRef) startMfa, null, !room.isLoading(), null,
                                    null, null, null, null, CloseUtils.startMfaLabel, composer, 805306368, 506);
                            composer.q(false);
                        } else {
                            composer.e0(906790841);
                            final TextWeights medium = TextWeights.medium;
                            final FillModifier fillWidth = ChatModifiers.fillWidth;
                            TextViews.text("Setup key", fillWidth, 0L, 0L, null, medium, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 1572918, 0, 262076);
                            TextViews.text(setupKey, fillWidth, colors.secondary, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                            final String code = (String) codeState.getValue();
                            // Only the empty marker is checked here, because this handler captures
                            // codeState alone and not room.
                            Object onCodeChange = composer.Q();
                            if (onCodeChange == empty) {
                                onCodeChange = new StateLambda(codeState, 15);
                                composer.o0(onCodeChange);
                            }
                            TextFields.textField(code, (ContentSlot) onCodeChange, fillWidth, false, null,
                                    CloseUtils.codeFieldLabel, null, null, null, new KeyboardConfig(8, 0, 123), null,
                                    true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                            // The RoomAction with tag 1 captures both room and codeState, and it
                            // is rebuilt when h(room) reports a change or on the first pass.
                            final boolean changed = composer.h(room);
                            Object verify = composer.Q();
                            if (changed || verify == empty) {
                                verify = new RoomAction(room, codeState, 1);
                                composer.o0(verify);
                            }
                            // Enabled only when the current code is not blank and the room is not
                            // loading. The code is read again from codeState here rather than
                            // reusing the earlier value.
                            Objects2.button((ActionCallback) verify, null,
                                    !StringUtils.isBlank((String) codeState.getValue()) && !room.isLoading(), null,
                                    null, null, null, null, CloseUtils.confirmLabel, composer, 805306368, 506);
                            composer.q(false);
                        }
                    } else {
                        // The codes were shown, so an empty group is opened, which keeps the group
                        // structure the same on this path.
                        composer.e0(-386398132);
                    }
                    // Closes whichever group was opened in the if or the else above.
                    composer.q(false);
                    // The sign-out button is shown in every state of this screen, below whatever
                    // came before.
                    final boolean changed = composer.h(room);
                    Object signOut = composer.Q();
                    if (changed || signOut == empty) {
                        signOut = new CallActionTask(0, room, RoomViewModel.class, "signOut", "signOut()V", 0, 0, 22);
                        composer.o0(signOut);
                    }
                    Objects2.textButton((ActionCallback) (CallableRef) signOut, null, false, null, null, null,
                            CloseUtils.signOutLabel, composer, 805306368, 510);
                    // q(true) closes the scrollable column opened by h0, while the earlier
                    // q(false) calls closed groups.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                // Account row: avatar, name and details
                final RoomViewModel room = (RoomViewModel) viewModel;
                final Account account = (Account) callback;
                final TextColors colors = (TextColors) navigator;
                final f10 composer = (f10) proposedSize;
                final int flags = (Integer) pageSize;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // A full-width row whose children start at the left and are centred
                    // vertically: the avatar, a 10-unit spacer and a text column.
                    final FillModifier fillWidth = ChatModifiers.fillWidth;
                    final VerticalAlign centerVertically = Controller.verticalCenter;
                    final TopBarState rowPolicy = TopBarFactory.policy(Spacings.rowStart, centerVertically, composer,
                            48);
                    final int keyHash = Long.hashCode(composer.T);
                    final HashPersistentMap locals = composer.l();
                    final UiModifier materialized = CallUiUtils.materialize(composer, fillWidth);
                    final NodeFactory factory = ComposeKeys.createNode;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    final NodeSetter setPolicy = ComposeKeys.setPolicy;
                    NodeUpdates.update(composer, setPolicy, rowPolicy);
                    final NodeSetter setLocals = ComposeKeys.setLocals;
                    NodeUpdates.update(composer, setLocals, locals);
                    final Integer boxedHash = keyHash;
                    final NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                    NodeUpdates.updateHash(composer, boxedHash, setKeyHash);
                    final NodeUpdater reuseCheck = ComposeKeys.reuseCheck;
                    NodeUpdates.updateWith(composer, reuseCheck);
                    final NodeSetter setModifier = ComposeKeys.setModifier;
                    NodeUpdates.update(composer, setModifier, materialized);
                    // The avatar is drawn at size 28 from the room and the account.
                    MessageViews.avatar(room, account, 28.0F, null, composer, 384);
                    Spacers.spacer(composer, ChatModifiers.width(modifier, 10.0F));
                    // The column gets weight 1 with fill set, so it takes the width the row has
                    // left.
                    final WeightModifier weight = new WeightModifier(1.0F, true);
                    final ColumnPolicy columnPolicy = ColumnLayout.policy(Spacings.columnTop,
                            Controller.horizontalStart, composer, 0);
                    final int columnHash = Long.hashCode(composer.T);
                    final HashPersistentMap columnLocals = composer.l();
                    final UiModifier columnModifier = CallUiUtils.materialize(composer, weight);
                    // A second node opens inside the row, reusing the same factory and setters.
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    NodeUpdates.update(composer, setPolicy, columnPolicy);
                    NodeUpdates.update(composer, setLocals, columnLocals);
                    // Combines the key-hash and reuse-check steps that the outer row performs with
                    // two separate calls.
                    InlineHelpers.updateKeyHash(columnHash, composer, setKeyHash, composer, reuseCheck);
                    NodeUpdates.update(composer, setModifier, columnModifier);
                    // The first line shows the account's display name in the primary colour.
                    TextViews.text(AccountNames.displayName(account), null, colors.primary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The second line joins the label and the address with a middle dot in the
                    // secondary colour and body style; a label "Work" with address "abc" shows
                    // "Work · abc".
                    TextViews.text(InlineHelpers.concat(account.label, " \u00b7 ", account.address), null,
                            colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.j(TypographyLocals.current)).body, composer, 0, 0, 131066);
                    // Closes the inner column first, then the row.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                // Editable table with a header row and one text field per cell
                final TableState table = (TableState) navigator;
                final ActionCallback onAdd = (ActionCallback) viewModel;
                final ContentSlot onCellChange = (ContentSlot) callback;
                final f10 composer = (f10) proposedSize;
                final int flags = (Integer) pageSize;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The outer column is full width, padded by 8, with children spaced 5 apart.
                    final UiModifier paddedModifier = SizeModifiers.padding(ChatModifiers.fillWidth, 8.0F);
                    final ColumnPolicy columnPolicy = ColumnLayout.policy(
                            new pf(5.0F, new ShowMessageFunction(0, (byte) 0)), Controller.horizontalStart, composer,
                            6);
                    final int keyHash = Long.hashCode(composer.T);
                    final HashPersistentMap locals = composer.l();
                    final UiModifier materialized = CallUiUtils.materialize(composer, paddedModifier);
                    final NodeFactory factory = ComposeKeys.createNode;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    final NodeSetter setPolicy = ComposeKeys.setPolicy;
                    NodeUpdates.update(composer, setPolicy, columnPolicy);
                    final NodeSetter setLocals = ComposeKeys.setLocals;
                    NodeUpdates.update(composer, setLocals, locals);
                    final Integer boxedHash = keyHash;
                    final NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                    NodeUpdates.updateHash(composer, boxedHash, setKeyHash);
                    final NodeUpdater reuseCheck = ComposeKeys.reuseCheck;
                    NodeUpdates.updateWith(composer, reuseCheck);
                    final NodeSetter setModifier = ComposeKeys.setModifier;
                    NodeUpdates.update(composer, setModifier, materialized);
                    // The header row holds the "Table" title, which takes the free width through
                    // its weight, with the add button after it.
                    final VerticalAlign centerVertically = Controller.verticalCenter;
                    final TopBarState headerPolicy = TopBarFactory.policy(Spacings.rowStart, centerVertically,
                            composer, 48);
                    final int headerHash = Long.hashCode(composer.T);
                    final HashPersistentMap headerLocals = composer.l();
                    final UiModifier headerModifier = CallUiUtils.materialize(composer, modifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    NodeUpdates.update(composer, setPolicy, headerPolicy);
                    NodeUpdates.update(composer, setLocals, headerLocals);
                    InlineHelpers.updateKeyHash(headerHash, composer, setKeyHash, composer, reuseCheck);
                    NodeUpdates.update(composer, setModifier, headerModifier);
                    TextViews.text("Table", new WeightModifier(1.0F, true), 0L, 0L, null, TextWeights.strong, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                    Objects2.textButton(onAdd, null, false, null, null, null, CloseUtils.tableActionLabel, composer,
                            805306368, 510);
                    composer.q(true);
                    // Groups all data rows under one key; the group is closed by q(false) after
                    // the loop.
                    composer.e0(940196605);
                    final Iterator rows = table.rows.iterator();
                    int rowIndex = 0;
                    while (rows.hasNext()) {
                        final Object row = rows.next();
                        // The next index is computed first, and the negative check catches int
                        // overflow past 2^31 rows. If throwIndexOverflow returns, throw null still
                        // stops the loop.
                        final int nextRowIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            CallUiUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Each row must be a List whose items are Strings, one per cell.
                        final Iterable cells = (List) row;
                        final FillModifier fillWidth = ChatModifiers.fillWidth;
                        // Cells are laid out in a full-width row, 5 apart and aligned to the top.
                        final TopBarState cellRowPolicy = TopBarFactory.policy(
                                new pf(5.0F, new ShowMessageFunction(0, (byte) 0)), Controller.verticalTop, composer,
                                6);
                        final int rowHash = Long.hashCode(composer.T);
                        final HashPersistentMap rowLocals = composer.l();
                        final UiModifier rowModifier = CallUiUtils.materialize(composer, fillWidth);
                        final NodeFactory rowFactory = ComposeKeys.createNode;
                        composer.h0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.r0();
                        }
                        NodeUpdates.update(composer, ComposeKeys.setPolicy, cellRowPolicy);
                        NodeUpdates.update(composer, ComposeKeys.setLocals, rowLocals);
                        NodeUpdates.updateHash(composer, rowHash, ComposeKeys.setKeyHash);
                        NodeUpdates.updateWith(composer, ComposeKeys.reuseCheck);
                        NodeUpdates.update(composer, ComposeKeys.setModifier, rowModifier);
                        // A per-row group wraps the cell fields and is closed by q(false) after
                        // the inner loop.
                        composer.e0(1721281411);
                        int cellIndex = 0;
                        for (Object cell : cells) {
                            final int nextCellIndex = cellIndex + 1;
                            if (cellIndex < 0) {
                                CallUiUtils.throwIndexOverflow();
                                throw null;
                            }
                            final String text = (String) cell;
                            final WeightModifier weight = new WeightModifier(1.0F, true);
                            final TextAppearance bodyStyle = ((TypeScale) composer.j(TypographyLocals.current)).body;
                            // The non-short-circuit | makes all four checks run for every cell,
                            // whatever the earlier ones return. The handler is rebuilt if the
                            // table, either index or the callback changed.
                            final boolean changed = composer.h(table) | composer.d(rowIndex) | composer.d(cellIndex)
                                    | composer.f(onCellChange);
                            Object onChange = composer.Q();
                            if (changed || onChange == empty) {
                                // Captures this cell's zero-based indices, so an edit in the third
                                // cell of the second row reaches onCellChange through
                                // CellChange(table, 1, 2, onCellChange).
                                onChange = new CellChange(table, rowIndex, cellIndex, onCellChange);
                                composer.o0(onChange);
                            }
                            // Each field gets an equal weight, so the cells share the row width,
                            // and each field's label is built from the row index.
                            TextFields.textField(text, (ContentSlot) onChange, weight, false, bodyStyle, null,
                                    ComposableCache.lambda(970421001, new IndexLabel(rowIndex), composer), null, null,
                                    null, null, true, 0, 0, null, null, composer, 12582912, 12582912, 8257368);
                            cellIndex = nextCellIndex;
                        }
                        // Closes the cell group, then the row node.
                        composer.q(false);
                        composer.q(true);
                        rowIndex = nextRowIndex;
                    }
                    // Closes the rows group, then the outer column.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                // Room content, or the empty state when no room is selected
                final RoomInfo roomInfo = (RoomInfo) navigator;
                final RoomViewModel room = (RoomViewModel) viewModel;
                final ContentSlot onEvent = (ContentSlot) callback;
                // Kind 3 receives the insets through innerPadding.
                final InsetValues insets = (InsetValues) innerPadding;
                final f10 composer = (f10) proposedSize;
                int flags = (Integer) pageSize;
                // When bits 1 and 2 are both clear, the insets are checked with composer.f, and
                // bit 2 is set if it returns true, bit 1 otherwise. Flags 16 then becomes 18 and
                // is skipped by the 0x13 test below, or becomes 20 and renders.
                if ((flags & 6) == 0) {
                    flags |= composer.f(insets) ? 4 : 2;
                }
                if (composer.V(flags & 1, (flags & 0x13) != 18)) {
                    // A null roomInfo means no room is selected, so the empty state fills the size
                    // inside the insets. Otherwise the room screen is drawn with the insets
                    // applied to the base modifier and events sent to onEvent.
                    if (roomInfo == null) {
                        composer.e0(52640433);
                        ComposableCache.emptyState(room, SizeModifiers.withInsets(ChatModifiers.fillSize, insets),
                                composer, 0);
                        composer.q(false);
                    } else {
                        composer.e0(52734797);
                        MessageViews.roomScreen(roomInfo, room, SizeModifiers.withInsets(modifier, insets), onEvent,
                                composer, 0);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                // Room and direct message sections, side by side on wide layouts
                final Iterable rooms = (List) navigator;
                final RoomViewModel room = (RoomViewModel) viewModel;
                final LinkedHashMap map = (LinkedHashMap) callback;
                // The constraints come through innerPadding and decide the layout below.
                final ConstraintsScope constraints = (ConstraintsScope) innerPadding;
                final f10 composer = (f10) proposedSize;
                int flags = (Integer) pageSize;
                // Completes the flags and applies the gate the same way as kind 3, using the
                // constraints.
                if ((flags & 6) == 0) {
                    flags |= composer.f(constraints) ? 4 : 2;
                }
                if (composer.V(flags & 1, (flags & 0x13) != 18)) {
                    // A max width of 700 or more puts the two sections side by side in a row
                    // spaced 24, and anything narrower stacks them in a column with the same
                    // spacing. So 700 sits side by side and 699.5 stacks.
                    if (Dimension.compare(constraints.maxWidth(), 700.0F) >= 0) {
                        composer.e0(532777559);
                        final TopBarState rowPolicy = TopBarFactory.policy(
                                new pf(24.0F, new ShowMessageFunction(0, (byte) 0)), Controller.verticalTop, composer,
                                6);
                        final int keyHash = Long.hashCode(composer.T);
                        final HashPersistentMap locals = composer.l();
                        final UiModifier materialized = CallUiUtils.materialize(composer, modifier);
                        final NodeFactory factory = ComposeKeys.createNode;
                        composer.h0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.r0();
                        }
                        NodeUpdates.update(composer, ComposeKeys.setPolicy, rowPolicy);
                        NodeUpdates.update(composer, ComposeKeys.setLocals, locals);
                        NodeUpdates.updateHash(composer, keyHash, ComposeKeys.setKeyHash);
                        NodeUpdates.updateWith(composer, ComposeKeys.reuseCheck);
                        NodeUpdates.update(composer, ComposeKeys.setModifier, materialized);
                        // The two filters use opposite tests of isGroup, so each room goes to a
                        // single section: groups under Rooms, the rest under Direct messages. Both
                        // lists pass through ListSorting.arrange with 7 before display.
                        ArrayList list = new ArrayList<>();
                        for (Object item : rooms) {
                            if (((RoomInfo) item).isGroup()) {
                                list.add(item);
                            }
                        }
                        // In the row layout each section gets RowReceiver.defaultModifier() and a
                        // final argument of 0; the column layout passes null and 16 instead.
                        ComposableCache.roomSection("Rooms", ListSorting.arrange(7, list), room, map,
                                RowReceiver.defaultModifier(), composer, 6, 0);
                        ArrayList list1 = new ArrayList<>();
                        for (Object item : rooms) {
                            if (!((RoomInfo) item).isGroup()) {
                                list1.add(item);
                            }
                        }
                        ComposableCache.roomSection("Direct messages", ListSorting.arrange(7, list1), room, map,
                                RowReceiver.defaultModifier(), composer, 6, 0);
                        // Closes the row, then the wide-layout group.
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // Narrow layout: the same two sections stacked vertically.
                        composer.e0(532788174);
                        final ColumnPolicy columnPolicy = ColumnLayout.policy(
                                new pf(24.0F, new ShowMessageFunction(0, (byte) 0)), Controller.horizontalStart,
                                composer, 6);
                        final int keyHash = Long.hashCode(composer.T);
                        final HashPersistentMap locals = composer.l();
                        final UiModifier materialized = CallUiUtils.materialize(composer, modifier);
                        final NodeFactory factory = ComposeKeys.createNode;
                        composer.h0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.r0();
                        }
                        NodeUpdates.update(composer, ComposeKeys.setPolicy, columnPolicy);
                        NodeUpdates.update(composer, ComposeKeys.setLocals, locals);
                        NodeUpdates.updateHash(composer, keyHash, ComposeKeys.setKeyHash);
                        NodeUpdates.updateWith(composer, ComposeKeys.reuseCheck);
                        NodeUpdates.update(composer, ComposeKeys.setModifier, materialized);
                        ArrayList list = new ArrayList<>();
                        for (Object item : rooms) {
                            if (((RoomInfo) item).isGroup()) {
                                list.add(item);
                            }
                        }
                        ComposableCache.roomSection("Rooms", ListSorting.arrange(7, list), room, map, null, composer,
                                6, 16);
                        ArrayList list1 = new ArrayList<>();
                        for (Object item : rooms) {
                            if (!((RoomInfo) item).isGroup()) {
                                list1.add(item);
                            }
                        }
                        ComposableCache.roomSection("Direct messages", ListSorting.arrange(7, list1), room, map, null,
                                composer, 6, 16);
                        // Closes the column, then the narrow-layout group.
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 5: {
                // Two menu items, each toggling its own state
                final ToggleState first = (ToggleState) navigator;
                final ToggleState second = (ToggleState) viewModel;
                final EditorState state = (EditorState) callback;
                final f10 composer = (f10) proposedSize;
                final int flags = (Integer) pageSize;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    final ComposableBlock firstLabel = CloseUtils.firstOptionLabel;
                    // Each action is rebuilt only when composer.h reports a change in its own
                    // toggle, or on the first pass; the shared state is not checked.
                    final boolean firstChanged = composer.h(first);
                    Object firstAction = composer.Q();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new ItemAction(first, state, 0);
                        composer.o0(firstAction);
                    }
                    MenuItems.item(firstLabel, (ActionCallback) firstAction, null, false, null, null, composer, 6, 508);
                    final ComposableBlock secondLabel = CloseUtils.secondOptionLabel;
                    final boolean secondChanged = composer.h(second);
                    Object secondAction = composer.Q();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ItemAction(second, state, 1);
                        composer.o0(secondAction);
                    }
                    MenuItems.item(secondLabel, (ActionCallback) secondAction, null, false, null, null, composer, 6,
                            508);
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                // One menu item per label
                final RoomViewModel room = (RoomViewModel) viewModel;
                final ChatMessage message = (ChatMessage) navigator;
                final EditorState state = (EditorState) callback;
                final f10 composer = (f10) proposedSize;
                final int flags = (Integer) pageSize;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // Emits one item per entry of MessageViews.labels, each cast to String, in
                    // list order.
                    for (String label : (List<String>) MessageViews.labels) {
                        // The item content comes from a cached block built around the label.
                        final ComposableBlock content = ComposableCache.lambda(-1765879512,
                                new LabelContent(label, 11), composer);
                        // The action depends on the room, the message and the label, and the
                        // non-short-circuit | runs all three checks.
                        final boolean changed = composer.h(room) | composer.h(message) | composer.f(label);
                        Object action = composer.Q();
                        if (changed || action == empty) {
                            // OptionAction binds this label and message to the room and passes the
                            // editor state along.
                            action = new OptionAction(room, message, label, state, 10);
                            composer.o0(action);
                        }
                        MenuItems.item(content, (ActionCallback) action, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
