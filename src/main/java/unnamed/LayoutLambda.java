/*
 * Packs three composable content bodies into one Scheduler, chosen by id. The constructor taking a
 * CoroutineScope2 and String first sets id 0, the one taking RoomInfo first sets id 1, and the one
 * taking RoomViewModel first sets id 2. The Object-typed scope, key, content and extra fields hold
 * different types for each id and are cast back inside invoke, so each branch reads only the
 * fields its own constructor filled. invoke receives a receiver scope, the Composer and a
 * changed-bits integer, skips to the group end when the composer says so, and otherwise emits
 * layout nodes and remembered callbacks. Every branch returns UnitValue.Default.
 */
package unnamed;

import java.util.List;

public final class LayoutLambda implements Scheduler {
    /**
     * Selects the branch of invoke; it is fixed by whichever constructor ran.
     */
    public final int id;
    /**
     * Holds a CoroutineScope2 for ids 0 and 2 and a RoomInfo for id 1.
     */
    public final Object scope;
    public final RoomViewModel state;
    /**
     * Holds a String for id 0, the member List for id 1 and a MessageSource for id 2.
     */
    public final Object key;
    /**
     * Holds a FloatState for ids 0 and 2 and a SelectionCallbacks for id 1.
     */
    public final Object content;
    /**
     * Holds a FloatState for ids 0 and 2 and a RoomMember for id 1; for id 1 it may be null, which
     * only hides the footer action.
     */
    public final Object extra;
    public final FloatState primaryState;
    public final FloatState secondaryState;
    public final FloatState tertiaryState;

    /**
     * Builds the id 0 variant: the String goes to key, and floatState4 and floatState5 go to
     * content and extra.
     */
    public LayoutLambda(CoroutineScope2 coroutineScope2, FloatState floatState, FloatState floatState2, FloatState floatState3, FloatState floatState4, FloatState floatState5, RoomViewModel roomViewModel, String str) {
        this.id = 0;
        this.scope = coroutineScope2;
        this.key = str;
        this.state = roomViewModel;
        this.primaryState = floatState;
        this.secondaryState = floatState2;
        this.tertiaryState = floatState3;
        this.content = floatState4;
        this.extra = floatState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // rememberedValue returns this sentinel when nothing has been stored at the current slot
        // yet, so each remember step below compares against it to decide on a first build.
        EmptyState emptyState = ComposerEmpty.instance;
        switch (this.id) {
            case 0: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
                String str2 = (String) this.key;
                FloatState floatState4 = (FloatState) this.content;
                FloatState floatState5 = (FloatState) this.extra;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                composeScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example 16 or 18. Together with bit 0, this lets shouldExecute choose between
                // emitting content and skipping to the group end.
                if (composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
                    ChatTheme chatTheme = ChatModifiers.defaultTheme;
                    Placement measurePolicy = AlignmentFactory.create(Controller.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    HashPersistentMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier wrapWithScopeGroup = CallUiUtils.wrapWithScopeGroup(composer, chatTheme);
                    NodeFactory.instance.getClass();
                    Constructor constructor2 = ComposeKeys.constructor;
                    // Node emission pattern used throughout: a new node is created while the
                    // composer is inserting, and the existing node is reused otherwise. The set
                    // calls that follow apply the measure policy, composition locals, key hash,
                    // flag and modifier in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeDefaults.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
                    ComposeDefaults.set(composer, ComposeKeys.setLocals, currentCompositionLocalMap);
                    ComposeDefaults.setInt(composer, hashCode, ComposeKeys.setKeyHash);
                    ComposeDefaults.setFlag(composer, ComposeKeys.applyFlag);
                    ComposeDefaults.set(composer, ComposeKeys.setModifier, wrapWithScopeGroup);
                    // The ComposeAction is rebuilt only when the scope instance, key string or
                    // view model changes. The five FloatStates are not part of this check, so a
                    // kept action goes on capturing the state objects it was first built with.
                    boolean changed5 = composer.changedInstance(coroutineScope2) | composer.changed(str2);
                    RoomViewModel roomViewModel = this.state;
                    boolean changed6 = changed5 | composer.changedInstance(roomViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    FloatState floatState6 = this.primaryState;
                    if (changed6 || rememberedValue == emptyState) {
                        ComposeAction composeAction = new ComposeAction(coroutineScope2, str2, roomViewModel, floatState6, this.secondaryState, this.tertiaryState, floatState4, floatState5, 0);
                        composer.updateRememberedValue(composeAction);
                        rememberedValue = composeAction;
                    }
                    // The surface is enabled only while primaryState's value, read as a Boolean,
                    // is false; it fills the available size.
                    ObjectUtils.Surface((SelectionCallbacks) rememberedValue, null, !((Boolean) floatState6.getValue()).booleanValue(), null, null, null, SizeModifiers.fillMax, composer, 805306368, 506);
                    // Closes the node opened by startReusableNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.Default;
            }
            case 1: {
                RoomInfo roomInfo = (RoomInfo) this.scope;
                // isLocal gates the admin actions, the edit actions on member rows and the footer
                // action below.
                boolean isLocal = roomInfo.isLocal;
                List list = (List) this.key;
                SelectionCallbacks selectionCallbacks2 = (SelectionCallbacks) this.content;
                RoomMember roomMember = (RoomMember) this.extra;
                ComposeReceiver composeReceiver = (ComposeReceiver) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composeReceiver.getClass();
                if (composer2.shouldExecute(1 & intValue2, (intValue2 & 17) != 16)) {
                    ChatTheme chatTheme2 = ChatModifiers.defaultTheme;
                    // The outer row is sized 260 by 680 and centers its children vertically.
                    Modifier modifier = ChatModifiers.sized(chatTheme2, 260.0f, 680.0f);
                    RowMeasure remember = RichTextBuilder.remember(RoomIcons.rowArrangement, Controller.verticalCenter, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    HashPersistentMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier wrapWithScopeGroup2 = CallUiUtils.wrapWithScopeGroup(composer2, modifier);
                    NodeFactory.instance.getClass();
                    Constructor constructor3 = ComposeKeys.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeDefaults.set(composer2, ComposeKeys.setMeasurePolicy, remember);
                    ComposeDefaults.set(composer2, ComposeKeys.setLocals, currentCompositionLocalMap2);
                    ComposeDefaults.setInt(composer2, Integer.valueOf(hashCode2), ComposeKeys.setKeyHash);
                    ComposeDefaults.setFlag(composer2, ComposeKeys.applyFlag);
                    ComposeDefaults.set(composer2, ComposeKeys.setModifier, wrapWithScopeGroup2);
                    // Inside it, a header node with 20 by 10 padding uses the TopBarFactory
                    // policy. It contains a row with weight 1.0 and fill true that holds the two
                    // title texts.
                    Modifier paddedModifier = SizeModifiers.padding(chatTheme2, 20.0f, 10.0f);
                    TopBarState create = TopBarFactory.create(RoomIcons.backIcon, Controller.startAlignment, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                    HashPersistentMap currentCompositionLocalMap3 = composer2.currentCompositionLocalMap();
                    Modifier wrapWithScopeGroup3 = CallUiUtils.wrapWithScopeGroup(composer2, paddedModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeDefaults.set(composer2, ComposeKeys.setMeasurePolicy, create);
                    ComposeDefaults.set(composer2, ComposeKeys.setLocals, currentCompositionLocalMap3);
                    MathUtils.layoutPair(hashCode3, composer2, ComposeKeys.setKeyHash, composer2, ComposeKeys.applyFlag);
                    ComposeDefaults.set(composer2, ComposeKeys.setModifier, wrapWithScopeGroup3);
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    RowMeasure remember2 = RichTextBuilder.remember(RoomIcons.rowArrangement, Controller.verticalCenter, composer2, 0);
                    int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
                    HashPersistentMap currentCompositionLocalMap4 = composer2.currentCompositionLocalMap();
                    Modifier wrapWithScopeGroup5 = CallUiUtils.wrapWithScopeGroup(composer2, weightModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeDefaults.set(composer2, ComposeKeys.setMeasurePolicy, remember2);
                    ComposeDefaults.set(composer2, ComposeKeys.setLocals, currentCompositionLocalMap4);
                    MathUtils.layoutPair(hashCode4, composer2, ComposeKeys.setKeyHash, composer2, ComposeKeys.applyFlag);
                    ComposeDefaults.set(composer2, ComposeKeys.setModifier, wrapWithScopeGroup5);
                    ComposeDynamicProvider composeDynamicProvider = LocalThemeColors.key;
                    // The heading reads "Members" in SemiBold, using the colors from the
                    // LocalThemeColors composition local.
                    ChatBubble.Text("Members", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(composeDynamicProvider)).colors, composer2, 1572870, 0, 131006);
                    RoomViewModel roomViewModel2 = this.state;
                    String roomTitle = roomViewModel2.formatRoomTitle(roomInfo);
                    String myRole = roomInfo.myRole;
                    // The second line is built from roomInfo and the view-model-formatted title,
                    // uses the fontScale from LocalThemeConfig and is sized 12.
                    ChatBubble.Text(RoomHelpers.channelLabel(roomInfo, roomTitle), null, ((ThemeConfig) composer2.consume(LocalThemeConfig.key)).fontScale, ChangedBits.forSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    // Closes the weighted title row.
                    composer2.endGroup(true);
                    ObjectUtils.Surface(selectionCallbacks2, null, false, null, null, null, StyleDefaults.dialogContent, composer2, 805306368, 510);
                    // Closes the header node after the selectionCallbacks2 surface is placed
                    // beside the titles.
                    composer2.endGroup(true);
                    StyleDefaults.divider(null, 0.0f, 0L, composer2, 0, 7);
                    // Actions appear only for a local room whose kind is not "direct", and only
                    // when the current user is an admin or holds the owner or moderator role. Both
                    // refusal paths open the same empty group key, -1632178430, so the group
                    // structure stays the same whichever path refused.
                    if (!isLocal || roomInfo.kind.equals("direct")) {
                        composer2.startReplaceableGroup(-1632178430);
                    } else {
                        Device device = roomViewModel2.getCurrentUser2();
                        if ((device == null || !device.admin) && !CollectionHelpers.contains(CallUiUtils.listOf(new String[]{"owner", "moderator"}), myRole)) {
                            composer2.startReplaceableGroup(-1632178430);
                        } else {
                            composer2.startReplaceableGroup(1196989885);
                            RoomIcons.showActions(roomInfo, roomViewModel2, composer2, 0);
                        }
                    }
                    // Closes whichever replaceable group one of the three paths above opened.
                    composer2.endGroup(false);
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // A null list shows a 32-unit square box holding a 24-unit spinner with stroke
                    // 2 in place of the member rows.
                    if (list == null) {
                        composer2.startReplaceableGroup(-1547950810);
                        Modifier squareModifier = SizeModifiers.square(chatTheme2, 32.0f);
                        Placement measurePolicy2 = AlignmentFactory.create(Controller.topStart, false);
                        int hashCode5 = Long.hashCode(composer2.compoundKeyHash);
                        HashPersistentMap currentCompositionLocalMap5 = composer2.currentCompositionLocalMap();
                        Modifier wrapWithScopeGroup7 = CallUiUtils.wrapWithScopeGroup(composer2, squareModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        ComposeDefaults.set(composer2, ComposeKeys.setMeasurePolicy, measurePolicy2);
                        ComposeDefaults.set(composer2, ComposeKeys.setLocals, currentCompositionLocalMap5);
                        MathUtils.layoutPair(hashCode5, composer2, ComposeKeys.setKeyHash, composer2, ComposeKeys.applyFlag);
                        ComposeDefaults.set(composer2, ComposeKeys.setModifier, wrapWithScopeGroup7);
                        ProgressAnimations.spinner(ChatModifiers.size(companion, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer2, 390, 58);
                        composer2.endGroup(true);
                        // Closes the replaceable group -1547950810 after closing the spinner box
                        // node.
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1547686473);
                        // The member area starts from a weight 1.0 modifier passed through
                        // SizeModifiers.weighted together with the current density.
                        Modifier scrollModifier = SizeModifiers.weighted(new WeightModifier(1.0f, true).toModifier(chatTheme2), SizeModifiers.density(composer2), false, 14);
                        RowMeasure remember3 = RichTextBuilder.remember(RoomIcons.rowArrangement, Controller.verticalCenter, composer2, 0);
                        int hashCode6 = Long.hashCode(composer2.compoundKeyHash);
                        HashPersistentMap currentCompositionLocalMap6 = composer2.currentCompositionLocalMap();
                        Modifier wrapWithScopeGroup9 = CallUiUtils.wrapWithScopeGroup(composer2, scrollModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        ComposeDefaults.set(composer2, ComposeKeys.setMeasurePolicy, remember3);
                        ComposeDefaults.set(composer2, ComposeKeys.setLocals, currentCompositionLocalMap6);
                        MathUtils.layoutPair(hashCode6, composer2, ComposeKeys.setKeyHash, composer2, ComposeKeys.applyFlag);
                        ComposeDefaults.set(composer2, ComposeKeys.setModifier, wrapWithScopeGroup9);
                        // This group wraps the whole loop. Within it, each member consumes its
                        // remembered slots in a fixed order: ActionThunk, then MemberAction, then
                        // an optional MemberEditAction.
                        composer2.startReplaceableGroup(-450500846);
                        for (RoomMember roomMember2 : (List<RoomMember>) list) {
                            // The ActionThunk is rebuilt only when this member changes;
                            // tertiaryState is captured but not checked.
                            boolean changed7 = composer2.changed(roomMember2);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed7 || rememberedValue2 == emptyState) {
                                rememberedValue2 = new ActionThunk(24, roomMember2, this.tertiaryState);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            SelectionCallbacks selectionCallbacks3 = (SelectionCallbacks) rememberedValue2;
                            // The MemberAction is rebuilt when the view model instance, the member
                            // or the selectionCallbacks2 callback changes.
                            boolean changed8 = composer2.changedInstance(roomViewModel2) | composer2.changed(roomMember2) | composer2.changed(selectionCallbacks2);
                            Object rememberedValue3 = composer2.rememberedValue();
                            if (changed8 || rememberedValue3 == emptyState) {
                                rememberedValue3 = new MemberAction(roomViewModel2, roomMember2, selectionCallbacks2, 9);
                                composer2.updateRememberedValue(rememberedValue3);
                            }
                            SelectionCallbacks selectionCallbacks4 = (SelectionCallbacks) rememberedValue3;
                            String userId = roomMember2.user.userId;
                            Device currentUser = roomViewModel2.getCurrentUser2();
                            // editAction stays null unless the labeled block reaches its end;
                            // showMemberItem then receives null for that row.
                            SelectionCallbacks editAction = null;
                            // An edit action is offered only for members the current user may manage
                            memberRow:
                            {
                                // Own row: editing requires a local channel with the active flag.
                                // When getCurrentUser2 returns null, userId.equals(null) is false,
                                // so the row is handled as another member's.
                                if (userId.equals(currentUser != null ? currentUser.id : null)) {
                                    if (!roomInfo.isChannel() || !isLocal || !RoomHelpers.hasActiveFlag(roomInfo)) {
                                        // Refused rows open and close the empty group 845282755,
                                        // so the slot layout matches between refused and allowed
                                        // rows.
                                        composer2.startReplaceableGroup(845282755);
                                        composer2.endGroup(false);
                                        break memberRow;
                                    }
                                } else {
                                    // Another member's row requires a local room and an active
                                    // member before any role check.
                                    if (!isLocal || !roomMember2.user.isActive) {
                                        composer2.startReplaceableGroup(845282755);
                                        composer2.endGroup(false);
                                        break memberRow;
                                    }
                                    Device device2 = roomViewModel2.getCurrentUser2();
                                    boolean z;
                                    // z is true when the current user is an admin, or when myRole
                                    // is "owner" or "moderator".
                                    if ((device2 == null || !device2.admin) && !CollectionHelpers.contains(CallUiUtils.listOf(new String[]{"owner", "moderator"}), myRole)) {
                                        z = false;
                                    } else {
                                        z = true;
                                    }
                                    boolean z2;
                                    // z2 only restricts rows of owners: such a row needs an admin
                                    // or a myRole of "owner". For example, a moderator viewing an
                                    // owner gets z true and z2 false, so no edit action is
                                    // offered.
                                    if (roomMember2.role.equals("owner")) {
                                        Device device3 = roomViewModel2.getCurrentUser2();
                                        if ((device3 == null || !device3.admin) && !ObjectUtils.equal(myRole, "owner")) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                    } else {
                                        z2 = true;
                                    }
                                    if (!z || !z2) {
                                        composer2.startReplaceableGroup(845282755);
                                        composer2.endGroup(false);
                                        break memberRow;
                                    }
                                }
                                // Allowed rows remember a MemberEditAction with last argument 0.
                                // It is rebuilt when primaryState, secondaryState or the member
                                // changes.
                                composer2.startReplaceableGroup(845165141);
                                boolean changed9 = composer2.changed(this.primaryState) | composer2.changed(this.secondaryState) | composer2.changed(roomMember2);
                                Object rememberedValue4 = composer2.rememberedValue();
                                if (changed9 || rememberedValue4 == emptyState) {
                                    rememberedValue4 = new MemberEditAction(roomMember2, this.primaryState, this.secondaryState, 0);
                                    composer2.updateRememberedValue(rememberedValue4);
                                }
                                editAction = (SelectionCallbacks) rememberedValue4;
                                composer2.endGroup(false);
                            }
                            // Every member gets a row whether or not editing is allowed; only the
                            // edit callback differs.
                            MessageViews.showMemberItem(roomMember2, roomViewModel2, selectionCallbacks3, selectionCallbacks4, editAction, composer2, 0);
                        }
                        // Closes the loop group -450500846.
                        composer2.endGroup(false);
                        // After the list, a footer surface holding a MemberEditAction with last
                        // argument 1 for roomMember appears only when roomMember is non-null and
                        // the room is a local channel with the active flag.
                        if (roomMember != null && roomInfo.isChannel() && isLocal && RoomHelpers.hasActiveFlag(roomInfo)) {
                            composer2.startReplaceableGroup(-1079752089);
                            StyleDefaults.divider(null, 0.0f, 0L, composer2, 0, 7);
                            boolean changed10 = composer2.changed(this.primaryState) | composer2.changed(this.secondaryState) | composer2.changed(roomMember);
                            Object rememberedValue5 = composer2.rememberedValue();
                            if (changed10 || rememberedValue5 == emptyState) {
                                rememberedValue5 = new MemberEditAction(roomMember, this.primaryState, this.secondaryState, 1);
                                composer2.updateRememberedValue(rememberedValue5);
                            }
                            // The footer surface has 12 by 4 padding and uses
                            // StyleDefaults.iconContent.
                            ObjectUtils.Surface((SelectionCallbacks) rememberedValue5, SizeModifiers.padding(companion, 12.0f, 4.0f), false, null, null, null, StyleDefaults.iconContent, composer2, 805306416, 508);
                        } else {
                            composer2.startReplaceableGroup(-1165256909);
                        }
                        // Closes the footer group, then the member-area node, then the replaceable
                        // group -1547686473.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    }
                    // Closes the outer row node opened at the start of this branch.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.Default;
            }
            default: {
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.scope;
                MessageSource messageSource = (MessageSource) this.key;
                FloatState floatState9 = (FloatState) this.content;
                FloatState floatState10 = (FloatState) this.extra;
                ComposeReceiver composeReceiver2 = (ComposeReceiver) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                composeReceiver2.getClass();
                if (composer3.shouldExecute(1 & intValue3, (intValue3 & 17) != 16)) {
                    // Each rememberedValue call reads the next slot, so these remember steps must
                    // keep their order across recompositions.
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (rememberedValue5 == emptyState) {
                        // Callbacks that wrap only a FloatState are built once, on the empty
                        // sentinel, and never rebuilt.
                        rememberedValue5 = new FloatStateAction(this.primaryState, 19);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    SelectionCallbacks selectionCallbacks6 = (SelectionCallbacks) rememberedValue5;
                    RoomViewModel roomViewModel3 = this.state;
                    // This MemberAction is rebuilt when the view model, the scope instance or the
                    // message source changes.
                    boolean changed11 = composer3.changedInstance(roomViewModel3) | composer3.changedInstance(coroutineScope22) | composer3.changed(messageSource);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changed11 || rememberedValue6 == emptyState) {
                        rememberedValue6 = new MemberAction(roomViewModel3, coroutineScope22, messageSource, 12);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    SelectionCallbacks selectionCallbacks7 = (SelectionCallbacks) rememberedValue6;
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (rememberedValue7 == emptyState) {
                        rememberedValue7 = new FloatStateAction(this.secondaryState, 20);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    SelectionCallbacks selectionCallbacks8 = (SelectionCallbacks) rememberedValue7;
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (rememberedValue8 == emptyState) {
                        rememberedValue8 = new FloatStateAction(this.tertiaryState, 21);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    SelectionCallbacks selectionCallbacks9 = (SelectionCallbacks) rememberedValue8;
                    boolean changed12 = composer3.changedInstance(roomViewModel3);
                    Object rememberedValue9 = composer3.rememberedValue();
                    // The ErrorAction depends only on the view model instance.
                    if (changed12 || rememberedValue9 == emptyState) {
                        rememberedValue9 = new ErrorAction(roomViewModel3, 4);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    SelectionCallbacks selectionCallbacks10 = (SelectionCallbacks) rememberedValue9;
                    Object rememberedValue10 = composer3.rememberedValue();
                    if (rememberedValue10 == emptyState) {
                        rememberedValue10 = new FloatStateAction(floatState9, 22);
                        composer3.updateRememberedValue(rememberedValue10);
                    }
                    SelectionCallbacks selectionCallbacks11 = (SelectionCallbacks) rememberedValue10;
                    Object rememberedValue11 = composer3.rememberedValue();
                    if (rememberedValue11 == emptyState) {
                        rememberedValue11 = new FloatStateAction(floatState10, 23);
                        composer3.updateRememberedValue(rememberedValue11);
                    }
                    SelectionCallbacks selectionCallbacks12 = (SelectionCallbacks) rememberedValue11;
                    // The NavigationAction uses the same three change keys as the MemberAction
                    // above.
                    boolean changed13 = composer3.changedInstance(roomViewModel3) | composer3.changedInstance(coroutineScope22) | composer3.changed(messageSource);
                    Object rememberedValue12 = composer3.rememberedValue();
                    if (changed13 || rememberedValue12 == emptyState) {
                        rememberedValue12 = new NavigationAction(roomViewModel3, coroutineScope22, messageSource, 14);
                        composer3.updateRememberedValue(rememberedValue12);
                    }
                    // Passes the view model and the nine remembered callbacks to sidebarContent in
                    // the order they were built; the last callback is passed as a ContentSlot.
                    MessageViews.sidebarContent(roomViewModel3, selectionCallbacks6, selectionCallbacks7, selectionCallbacks8, selectionCallbacks9, selectionCallbacks10, selectionCallbacks11, selectionCallbacks12, (ContentSlot) rememberedValue12, composer3, 14183472);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.Default;
            }
        }
    }

    /**
     * Builds the id 2 variant: the scope goes to scope, the MessageSource to key, and floatState4
     * and floatState5 to content and extra.
     */
    public LayoutLambda(RoomViewModel roomViewModel, CoroutineScope2 coroutineScope2, MessageSource messageSource, FloatState floatState, FloatState floatState2, FloatState floatState3, FloatState floatState4, FloatState floatState5) {
        this.id = 2;
        this.state = roomViewModel;
        this.scope = coroutineScope2;
        this.key = messageSource;
        this.primaryState = floatState;
        this.secondaryState = floatState2;
        this.tertiaryState = floatState3;
        this.content = floatState4;
        this.extra = floatState5;
    }

    /**
     * Builds the id 1 variant: RoomInfo goes to scope, the member list to key, the callback to
     * content and the optional footer member to extra.
     */
    public LayoutLambda(RoomInfo roomInfo, RoomViewModel roomViewModel, List list, SelectionCallbacks selectionCallbacks, RoomMember roomMember, FloatState floatState, FloatState floatState2, FloatState floatState3) {
        this.id = 1;
        this.scope = roomInfo;
        this.state = roomViewModel;
        this.key = list;
        this.content = selectionCallbacks;
        this.extra = roomMember;
        this.primaryState = floatState;
        this.secondaryState = floatState2;
        this.tertiaryState = floatState3;
    }
}
