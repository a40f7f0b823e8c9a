/*
 * Draws three pieces of composable UI from one class, chosen by the variant number that each
 * constructor fixes. Variant 0 is a call tile showing a remote video with a name pill, variant 1
 * is a panel for browsing and joining a Space's channels, and variant 2 is a column of menu
 * entries. The four Object fields and state carry each variant's inputs, and invoke casts them
 * back to the types that variant's constructor took. Every branch follows the same composer
 * protocol: open a node or replace group, apply its settings, emit children, then end it in
 * matching order, with callbacks kept across passes through rememberedValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import org.webrtc.VideoTrack;

public final class ChannelListContent implements Scheduler {
    /**
     * Fixed by the constructor used: 0 for the (String, MutableFloatState, ...) form, 1 for the
     * (ChannelsViewModel, ColorPalette, ...) form and 2 for the (Action, ChannelsViewModel, ...)
     * form. invoke switches on it, and 2 falls to the default branch.
     */
    public final int variant;
    /**
     * Per-variant payloads stored untyped, so invoke must cast each to what its constructor
     * received. For example, first is the label String in variant 0, the view model in variant 1
     * and an Action in variant 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Shared by all three variants: it goes into the size callback in variant 0, holds the search
     * query in variant 1 and is passed to the menu callbacks in variant 2.
     */
    public final EditorState state;

    /**
     * Builds the menu variant: first, third and fourth are the click actions of the first, third
     * and fourth entries, and second is the view model that gates the second and fourth entries
     * and backs the second entry's action.
     */
    public ChannelListContent(Action first, ChannelsViewModel second, Action third, Action fourth, EditorState state) {
        variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        EditorState state = this.state;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String avatarLabel = (String) first;
                    MutableFloatState containerSizeDp = (MutableFloatState) second;
                    VideoTrack remoteTrack = (VideoTrack) third;
                    CallSession session = (CallSession) fourth;
                    ComposeReceiver boxScope = (ComposeReceiver) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass on the receiver makes a null scope fail at once with a
                    // NullPointerException.
                    boxScope.getClass();
                    BoxContentScope box = BoxContentScope.INSTANCE;
                    // When both bits in 6 are clear, the composer is asked whether the box scope
                    // differs from the last pass, and the answer is folded in as 4 or 2. For
                    // example, changed 0 with an unchanged scope becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // Content is emitted only when shouldExecute agrees; otherwise skipToGroupEnd
                    // skips this group so the composer keeps what it already holds.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ChildAlignment videoAlignment = Controller.center;
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier2 alignedModifier = box.align(modifier, videoAlignment);
                        float maxWidth = boxScope.getMaxWidth();
                        // The width is the fraction held in containerSizeDp times the scope's
                        // maximum width; for example, 0.5 × 400 gives 200.
                        float videoWidth = containerSizeDp.readValue() * maxWidth;
                        DensityScope density = boxScope.density;
                        long constraints = boxScope.constraints;
                        // Holds the maximum height converted to dp through density.toDp, or
                        // positive infinity when the constraints leave the height unbounded.
                        float containerSizePx = Constraints.hasBoundedHeight(constraints)
                                ? density.toDp(Constraints.getMaxHeight(constraints)) : Float.POSITIVE_INFINITY;
                        // The height uses the same fraction, so 0.5 with a 400 dp max width and an
                        // 800 dp max height asks for 200 × 400 dp. An unbounded height makes the
                        // requested height infinite.
                        Modifier2 remoteVideoModifier = ChatModifiers.size(alignedModifier, videoWidth,
                                containerSizeDp.readValue() * containerSizePx);
                        // The callback is created only on the first composition, while the slot
                        // still holds the empty sentinel. Later passes reuse the stored
                        // CallbackWrapper, so observeSize keeps getting the same instance.
                        Object sizeCallback = composer.rememberedValue();
                        if (sizeCallback == empty) {
                            sizeCallback = new CallbackWrapper(state, 5);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        Modifier2 clipModifier = Objects2.observeSize(remoteVideoModifier, (ValueAction) sizeCallback);
                        MeasurePolicy boxMeasurePolicy = AlignmentFactory.boxMeasurePolicy(Controller.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier2 materializedModifier = CallUiUtils.materialize(composer, clipModifier);
                        ComposeDefaults.instance.getClass();
                        Function nodeFactory = ComposeKeys.nodeFactory;
                        // Opens the video container node. On an inserting pass a new node comes
                        // from nodeFactory; otherwise the existing node is reused. The setters
                        // below must run before any children are emitted, and the matching
                        // composer.end(true) closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Every node in this class gets the same five settings in this order:
                        // measure policy, composition locals, key hash, node update, then the
                        // materialized modifier.
                        AccountSwitcher.set(composer, ComposeKeys.setMeasurePolicy, boxMeasurePolicy);
                        AccountSwitcher.set(composer, ComposeKeys.setLocals, locals);
                        AccountSwitcher.applyKeyHash(composer, keyHash, ComposeKeys.setKeyHash);
                        AccountSwitcher.update(composer, ComposeKeys.updateNode);
                        AccountSwitcher.set(composer, ComposeKeys.setModifier, materializedModifier);
                        // The remote track fills the container and is its only child before the
                        // node is closed.
                        VideoRenderer.render(remoteTrack, session, ChatModifiers.fillMaxSize, false, true, composer,
                                24960, 8);
                        // Closing the video node here makes the label below a sibling in the box
                        // rather than a child of the video container.
                        composer.end(true);
                        long textColor = Color2.white;
                        TextAppearance labelStyle = ((ScarletComponent) composer.consume(ThemeKeys.local)).smallLabel;
                        // The name pill is aligned bottom-start in the box and inset 12 dp. It is
                        // then clipped to the pill shape and filled with black at 45% alpha. Last
                        // comes 10 and 5 dp of padding around white text in the theme's small
                        // label style.
                        TextSnackbar.text(avatarLabel, SizeModifiers.paddingSymmetric(Objects2.background(
                                ComposableCache.clip(SizeModifiers.paddingAll(box.align(modifier, Controller.bottomStart),
                                        12.0F), ListColors.pillShape),
                                Color2.withAlpha(0.45F, Color2.black), ComposeUtils.rectShape), 10.0F, 5.0F),
                                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 384, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ChannelsViewModel viewModel = (ChannelsViewModel) first;
                    ColorPalette palette = (ColorPalette) second;
                    // subtleColor and palette.secondaryText read the same field; the channel icons
                    // use the local copy.
                    long subtleColor = palette.secondaryText;
                    Action onClose = (Action) third;
                    // Holds the channels to list, used as given. Each element is cast to Channel
                    // inside the loop.
                    ArrayList channels = (ArrayList) fourth;
                    ColumnReceiver columnScope = (ColumnReceiver) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalArrangement rowArrangement = LayoutValues.horizontalStart;
                    VerticalAlignment centerVertically = Controller.centerVertically;
                    HorizontalAlignment start = Controller.start;
                    VerticalArrangement columnArrangement = LayoutValues.verticalTop;
                    columnScope.getClass();
                    // Uses the same gate as variant 0, but with mask 0x11 compared to 16, and no
                    // check on whether the column scope changed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillWidth = ChatModifiers.fillMaxWidth;
                        // The panel follows the parent's width but is held between 360 and 720 dp.
                        // Only the fourth padding edge is set, to 16 dp.
                        Modifier2 panel = SizeModifiers.paddingEdges(ChatModifiers.widthIn(fillWidth, 360.0F, 720.0F),
                                0.0F, 0.0F, 0.0F, 16.0F, 7);
                        ColumnMeasurePolicy panelPolicy = Columns.measurePolicy(columnArrangement, start, composer, 0);
                        int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
                        Modifier2 panelModifier = CallUiUtils.materialize(composer, panel);
                        ComposeDefaults.instance.getClass();
                        Function nodeFactory = ComposeKeys.nodeFactory;
                        // Opens the panel column. It stays open across the header, search field,
                        // heading, list and footer note, and the last end(true) of this branch
                        // closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node setters are fetched once here and reused for the header row and
                        // list column below.
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        AccountSwitcher.set(composer, setMeasurePolicy, panelPolicy);
                        NodeSetter setLocals = ComposeKeys.setLocals;
                        AccountSwitcher.set(composer, setLocals, panelLocals);
                        Integer panelKey = panelKeyHash;
                        NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                        AccountSwitcher.applyKeyHash(composer, panelKey, setKeyHash);
                        NodeUpdater updateNode = ComposeKeys.updateNode;
                        AccountSwitcher.update(composer, updateNode);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        AccountSwitcher.set(composer, setModifier, panelModifier);
                        Modifier2 headerPadding = SizeModifiers.paddingSymmetric(fillWidth, 20.0F, 10.0F);
                        RowMeasurePolicy headerPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        Modifier2 headerModifier = CallUiUtils.materialize(composer, headerPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        AccountSwitcher.set(composer, setMeasurePolicy, headerPolicy);
                        AccountSwitcher.set(composer, setLocals, headerLocals);
                        // setKeyHashAndApply covers the key hash and node update steps in one
                        // call, in the same order as the separate calls above.
                        NodeHelpers.setKeyHashAndApply(headerKeyHash, composer, setKeyHash, composer, updateNode);
                        AccountSwitcher.set(composer, setModifier, headerModifier);
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        TextAppearance titleStyle = ((ScarletComponent) composer.consume(ThemeKeys.local)).title;
                        FontWeights bold = FontWeights.bold;
                        // The title takes weight 1, so it fills the row and leaves the close
                        // button at the far end.
                        TextSnackbar.text("Browse channels", titleWeight, 0L, 0L, null, bold, null, 0L, null, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 1572870, 0, 131004);
                        Objects2.iconButton(onClose, null, false, null, null, null, ContentSlots.closeIcon, composer,
                                805306368, 510);
                        // Closes the header row before the search field, so the field becomes a
                        // child of the panel column.
                        composer.end(true);
                        // The field shows the query read from state on each pass. It also gets a
                        // CallbackWrapper over the same state, created only while the slot holds
                        // the empty sentinel.
                        String query = (String) state.getValue();
                        Object onQueryChange = composer.rememberedValue();
                        if (onQueryChange == empty) {
                            onQueryChange = new CallbackWrapper(state, 28);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        SearchFields.textField(query, (ValueAction) onQueryChange,
                                SizeModifiers.paddingHorizontal(fillWidth, 16.0F, 0.0F, 2), false, null, null,
                                ContentSlots.searchPlaceholder, null, null, null, null, true, 0, 0, null, null,
                                composer, 12583344, 12582912, 8257400);
                        // Locale.ROOT keeps the uppercasing independent of the device locale. For
                        // example, a Space named Design gives the heading CHANNELS IN DESIGN
                        // everywhere.
                        String spaceName = viewModel.getSpaceName().toUpperCase(Locale.ROOT);
                        spaceName.getClass();
                        String heading = "CHANNELS IN ".concat(spaceName);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        TextSnackbar.text(heading, SizeModifiers.paddingEdges(modifier, 20.0F, 16.0F, 0.0F, 8.0F, 4),
                                palette.secondaryText, TextUnits.sp(11), null, bold, null, TextUnits.em(0.7), null,
                                null, 0L, 0, false, 0, 0, null, composer, 102260784, 0, 261800);
                        // The list column takes the remaining height with weight 1 and scrolls
                        // vertically with a remembered scroll state, which keeps the footer note
                        // below it.
                        Modifier2 listScroll = SizeModifiers.verticalScroll(new WeightModifier(1.0F, true),
                                SizeModifiers.rememberScrollState(composer), false, 14);
                        ValueState queryState = state;
                        ColumnMeasurePolicy listPolicy = Columns.measurePolicy(columnArrangement, start, composer, 0);
                        int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap listLocals = composer.currentCompositionLocalMap();
                        Modifier2 listModifier = CallUiUtils.materialize(composer, listScroll);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        AccountSwitcher.set(composer, setMeasurePolicy, listPolicy);
                        AccountSwitcher.set(composer, setLocals, listLocals);
                        NodeHelpers.setKeyHashAndApply(listKeyHash, composer, setKeyHash, composer, updateNode);
                        AccountSwitcher.set(composer, setModifier, listModifier);
                        // The empty and non-empty layouts use different replace-group keys, so the
                        // composer can tell them apart when the list switches between them.
                        if (channels.isEmpty()) {
                            composer.startReplaceGroup(-1832690639);
                            // A blank query (empty or spaces only) shows the no-channels text; any
                            // other query shows the no-match text.
                            TextSnackbar.text(Strings2.isBlank((String) queryState.getValue())
                                    ? "This Space has no channels you can open yet."
                                    : "No channel matched your search.", SizeModifiers.paddingAll(modifier, 20.0F),
                                    palette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 48, 0, 262136);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1832307076);
                            // Iterates by index up to a size read once before the loop.
                            int size = channels.size();
                            int index = 0;
                            while (index < size) {
                                Object item = channels.get(index);
                                index++;
                                Channel channel = (Channel) item;
                                FillModifier rowFill = ChatModifiers.fillMaxWidth;
                                // joined is passed to the row's clickable call and later chooses
                                // between the Joined label and the Join button.
                                boolean joined = ChannelChecks.isJoined(channel);
                                // The non-short-circuit | makes all three changed checks run on
                                // every pass. The row action is rebuilt on first composition, or
                                // when the view model instance, the channel or onClose differs
                                // from the last pass.
                                boolean rowInvalid = composer.changedInstance(viewModel) | composer.changed(channel)
                                        | composer.changed(onClose);
                                Object onRowClick = composer.rememberedValue();
                                if (rowInvalid || onRowClick == empty) {
                                    // Tag 1 of ChannelAction is the row action; the Join button
                                    // below builds tag 2 over the same three values.
                                    onRowClick = new ChannelAction(viewModel, channel, onClose, 1);
                                    composer.updateRememberedValue(onRowClick);
                                }
                                // clickable wraps the full-width row before the 16 and 10 dp
                                // padding is added, so the padded area is part of the clickable
                                // region.
                                Modifier2 rowPadding = SizeModifiers.paddingSymmetric(
                                        Clickables.clickable(rowFill, joined, null, null, (Action) onRowClick, 14),
                                        16.0F, 10.0F);
                                RowMeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, centerVertically,
                                        composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                                Modifier2 rowModifier = CallUiUtils.materialize(composer, rowPadding);
                                ComposeDefaults.instance.getClass();
                                Function rowNodeFactory = ComposeKeys.nodeFactory;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(rowNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter rowSetMeasurePolicy = ComposeKeys.setMeasurePolicy;
                                AccountSwitcher.set(composer, rowSetMeasurePolicy, rowPolicy);
                                NodeSetter rowSetLocals = ComposeKeys.setLocals;
                                AccountSwitcher.set(composer, rowSetLocals, rowLocals);
                                Integer rowKey = rowKeyHash;
                                NodeSetter rowSetKeyHash = ComposeKeys.setKeyHash;
                                AccountSwitcher.applyKeyHash(composer, rowKey, rowSetKeyHash);
                                NodeUpdater rowUpdateNode = ComposeKeys.updateNode;
                                AccountSwitcher.update(composer, rowUpdateNode);
                                NodeSetter rowSetModifier = ComposeKeys.setModifier;
                                AccountSwitcher.set(composer, rowSetModifier, rowModifier);
                                // Private and public channels get separate replace groups, so a
                                // change in a channel's privacy swaps the icon group instead of
                                // reusing the other branch's slots.
                                if (ChannelChecks.isPrivate(channel)) {
                                    composer.startReplaceGroup(790720379);
                                    ChannelIcons.privateIcon(subtleColor, null, composer, 0);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(790721563);
                                    ChannelIcons.publicIcon(subtleColor, null, composer, 0);
                                    composer.end(false);
                                }
                                Spacers.spacer(composer, ChatModifiers.width(modifier, 12.0F));
                                // The text column takes weight 1, which pushes the trailing Joined
                                // label or Join button to the end of the row.
                                WeightModifier infoWeight = new WeightModifier(1.0F, true);
                                ColumnMeasurePolicy infoPolicy = Columns.measurePolicy(columnArrangement, start,
                                        composer, 0);
                                int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
                                Modifier2 infoModifier = CallUiUtils.materialize(composer, infoWeight);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(rowNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                AccountSwitcher.set(composer, rowSetMeasurePolicy, infoPolicy);
                                AccountSwitcher.set(composer, rowSetLocals, infoLocals);
                                NodeHelpers.setKeyHashAndApply(infoKeyHash, composer, rowSetKeyHash, composer,
                                        rowUpdateNode);
                                AccountSwitcher.set(composer, rowSetModifier, infoModifier);
                                String name = channel.getName();
                                FontWeights nameWeight = FontWeights.bold;
                                TextSnackbar.text(name, null, 0L, TextUnits.sp(15), null, nameWeight, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                                String description = channel.description;
                                // A null or blank description counts as absent, so a description
                                // made only of spaces shows nothing.
                                if (description == null || Strings2.isBlank(description)) {
                                    description = null;
                                }
                                // Both branches open a replace group, with keys one apart, and
                                // share the single end(false) after the if, so the groups stay
                                // balanced either way.
                                if (description == null) {
                                    composer.startReplaceGroup(400933402);
                                } else {
                                    composer.startReplaceGroup(400933403);
                                    TextSnackbar.text(description, null, palette.mutedText, TextUnits.sp(12), null,
                                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576,
                                            24960, 241642);
                                }
                                composer.end(false);
                                // Only exactly 1 is singular: 0 gives "0 members", 1 gives "1
                                // member" and 12 gives "12 members".
                                int memberCount = channel.memberCount;
                                TextSnackbar.text(memberCount == 1 ? "1 member" : memberCount + " members", null,
                                        palette.secondaryText, TextUnits.sp(11), null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, composer, 24576, 0, 262122);
                                // Closes the text column; the status label or button that follows
                                // is a child of the row.
                                composer.end(true);
                                if (ChannelChecks.isJoined(channel)) {
                                    composer.startReplaceGroup(-1256556440);
                                    long joinedColor = palette.secondaryText;
                                    FontWeights medium = FontWeights.medium;
                                    TextSnackbar.text("Joined", null, joinedColor, TextUnits.sp(13), null, medium,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                                            262058);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-1256381104);
                                    // The Join button is disabled while the view model reports
                                    // busy.
                                    boolean enabled = !viewModel.isBusy();
                                    CornerShape shape = ListColors.pillShape;
                                    Padding buttonPadding = new Padding(16.0F, 0.0F, 16.0F, 0.0F);
                                    Modifier2 buttonModifier = ChatModifiers.height(modifier, 32.0F);
                                    // Uses the same rebuild rule as the row action: any of the
                                    // three inputs changing, or the first composition.
                                    boolean joinInvalid = composer.changedInstance(viewModel)
                                            | composer.changed(channel) | composer.changed(onClose);
                                    Object onJoin = composer.rememberedValue();
                                    if (joinInvalid || onJoin == empty) {
                                        onJoin = new ChannelAction(viewModel, channel, onClose, 2);
                                        composer.updateRememberedValue(onJoin);
                                    }
                                    Objects2.button((Action) onJoin, buttonModifier, enabled, shape, null, null, null,
                                            buttonPadding, ContentSlots.joinLabel, composer, 817892400, 368);
                                    composer.end(false);
                                }
                                // Closes the channel row. The divider then sits in the list
                                // column, starting 50 dp in from the start edge.
                                composer.end(true);
                                ContentSlots.divider(SizeModifiers.paddingEdges(modifier, 50.0F, 0.0F, 0.0F, 0.0F, 14),
                                        0.0F, 0L, composer, 6, 6);
                            }
                            // Closes the replace group of the non-empty branch.
                            composer.end(false);
                        }
                        // Closes the scrolling list column, so the footer note lands in the panel
                        // below it.
                        composer.end(true);
                        TextSnackbar.text("Private channels appear here only when you are one of the people who were added.",
                                SizeModifiers.paddingSymmetric(modifier, 16.0F, 12.0F), palette.secondaryText,
                                TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24630, 0, 262120);
                        // Closes the panel column opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 2 reads first, third and fourth as click actions and second as the
                    // view model.
                    Action onFirstItem = (Action) first;
                    ChannelsViewModel viewModel = (ChannelsViewModel) second;
                    Action onThirdItem = (Action) third;
                    Action onFourthItem = (Action) fourth;
                    ColumnReceiver columnScope = (ColumnReceiver) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The header entry's content is a composable lambda over the view model
                        // under a fixed key. Its click action is a PresetAction built once and
                        // never rebuilt.
                        ComposableBlock headerItem = ComposableCache.composableLambda(-812966761,
                                new ContentLambda(viewModel, 8), composer);
                        Object onHeaderClick = composer.rememberedValue();
                        if (onHeaderClick == empty) {
                            onHeaderClick = new PresetAction(3);
                            composer.updateRememberedValue(onHeaderClick);
                        }
                        Menus.item(headerItem, (Action) onHeaderClick, null, false, null, null, composer, 196662, 476);
                        ComposableBlock firstItem = ContentSlots.firstMenuLabel;
                        // The first entry's handler is rebuilt only when onFirstItem changes.
                        // MenuAction pairs the action with state, tagged 1, 2 and 3 for the first,
                        // third and fourth entries.
                        boolean firstChanged = composer.changed(onFirstItem);
                        Object onFirstClick = composer.rememberedValue();
                        if (firstChanged || onFirstClick == empty) {
                            onFirstClick = new MenuAction(onFirstItem, state, 1);
                            composer.updateRememberedValue(onFirstClick);
                        }
                        Menus.item(firstItem, (Action) onFirstClick, null, false, null, null, composer, 6, 508);
                        // The second and fourth entries are enabled only while the view model is
                        // not busy.
                        boolean secondEnabled = !viewModel.isBusy();
                        ComposableBlock secondItem = ContentSlots.secondMenuLabel;
                        // The handler is keyed on the view model instance, so a new view model
                        // yields a new ModelAction.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onSecondClick = composer.rememberedValue();
                        if (modelChanged || onSecondClick == empty) {
                            onSecondClick = new ModelAction(viewModel, state, 3);
                            composer.updateRememberedValue(onSecondClick);
                        }
                        Menus.item(secondItem, (Action) onSecondClick, null, secondEnabled, null, null, composer, 6,
                                476);
                        // The divider separates the header, first and second entries from the
                        // third and fourth.
                        ContentSlots.divider(null, 0.0F, 0L, composer, 0, 7);
                        ComposableBlock thirdItem = ContentSlots.thirdMenuLabel;
                        boolean thirdChanged = composer.changed(onThirdItem);
                        Object onThirdClick = composer.rememberedValue();
                        if (thirdChanged || onThirdClick == empty) {
                            onThirdClick = new MenuAction(onThirdItem, state, 2);
                            composer.updateRememberedValue(onThirdClick);
                        }
                        Menus.item(thirdItem, (Action) onThirdClick, null, false, null, null, composer, 6, 508);
                        boolean fourthEnabled = !viewModel.isBusy();
                        ComposableBlock fourthItem = ContentSlots.fourthMenuLabel;
                        boolean fourthChanged = composer.changed(onFourthItem);
                        Object onFourthClick = composer.rememberedValue();
                        if (fourthChanged || onFourthClick == empty) {
                            onFourthClick = new MenuAction(onFourthItem, state, 3);
                            composer.updateRememberedValue(onFourthClick);
                        }
                        Menus.item(fourthItem, (Action) onFourthClick, null, fourthEnabled, null, null, composer, 6,
                                476);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the channel browser variant. The query state is the fourth parameter and the channel
     * list the fifth, though the list is stored in the field named fourth.
     */
    public ChannelListContent(ChannelsViewModel first, ColorPalette second, Action third, EditorState state,
            ArrayList fourth) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
    }

    /**
     * Builds the video tile variant from the label text, the size fraction, the state for the size
     * callback, the remote VideoTrack and the CallSession passed to the renderer.
     */
    public ChannelListContent(String first, MutableFloatState second, EditorState state, VideoTrack third,
            CallSession fourth) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.fourth = fourth;
    }
}
