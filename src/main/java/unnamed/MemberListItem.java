/*
 * Renders one of three composable pieces of a room member screen, and the constructor used decides
 * which one: kind 0 is a profile card, kind 1 a member action button, and kind 2 a secondary
 * button for a pending action. Each constructor puts its arguments into shared untyped slots, and
 * invoke casts them back by kind, so the slots a constructor fills must match the casts in the
 * matching case. invoke takes a composer and an integer flag word, then either skips to the end of
 * its group or emits the content, and always returns the shared unit value.
 */
package unnamed;

public final class MemberListItem implements ComposableFunction {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default case, which the third
     * constructor reaches by setting 2.
     */
    public final int kind;
    /**
     * Slots shared across kinds: primary holds the UserProfile for kind 0 and the first
     * EditorState otherwise; secondary holds the handle, the TaskScope or the message string;
     * tertiary holds the joined text, the RoomInfo or the second EditorState; quaternary holds the
     * local time, the RoomMember or the TaskScope; quinary holds the AppColors, the second
     * EditorState or the ChatMessage, in kind order 0, 1, 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    /**
     * Passed to the icon button in kind 0, and captured inside the remembered action in kinds 1
     * and 2.
     */
    public final ActionCallback content;
    public final RoomViewModel navigator;
    /**
     * Shows the guest chip in kind 0, builds the button label in kind 1, and becomes the button's
     * third argument in kind 2.
     */
    public final boolean isGuest;

    /**
     * Builds a kind 1 item; the argument order differs from the slot order, so each value is
     * routed to the slot that case 1 casts it from.
     */
    public MemberListItem(TaskScope taskScope, ActionCallback actionCallback, EditorState editorState, EditorState editorState2, RoomViewModel roomViewModel, RoomInfo roomInfo, RoomMember roomMember, boolean bl2) {
        this.kind = 1;
        this.primary = editorState;
        this.secondary = taskScope;
        this.navigator = roomViewModel;
        this.tertiary = roomInfo;
        this.quaternary = roomMember;
        this.isGuest = bl2;
        this.content = actionCallback;
        this.quinary = editorState2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        // Sentinel for an empty remembered slot, compared by identity in kinds 1 and 2 to detect
        // that no action has been stored yet.
        ComposerSlot composerSlot = ComposerEmpty.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object4 = this.secondary;
        Object object5 = this.quinary;
        Object object6 = this.quaternary;
        Object object7 = this.tertiary;
        Object object8 = this.primary;
        boolean bl2 = false;
        switch (n2) {
            case 0: {
                UserProfile userProfile = (UserProfile) object8;
                String handle = (String) object4;
                AppColors appColors = (AppColors) object5;
                String joinedAt = (String) object7;
                String localTime = (String) object6;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // The second argument is false only when the low two bits of the flag word equal
                // 2; for example, 6 (binary 110) gives false while 7 gives true. When the call
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    ChatTheme chatTheme = ChatModifiers.fillWidth;
                    HorizontalAlignment alignment = Controller.centerHorizontally;
                    // Outer column that centers its children horizontally with a spacing value of
                    // 12, laid out on the fillWidth modifier.
                    ColumnPolicy columnPolicy = RichTextBuilder.columnPolicy(new PaddingValuesImpl(12.0F, new ShowMessageFunction(0, (byte) 0)), alignment, composer, 54);
                    // The key hash, local map and modifier are captured before the node starts, so
                    // they can be written to it right after.
                    int n5 = Long.hashCode(composer.compoundKeyHash);
                    HashPersistentMap hashPersistentMap = composer.currentLocalMap();
                    Modifier2 modifier2 = CallUiUtils.wrapWithScopeGroup(composer, chatTheme);
                    NodeFactory nodeFactory = ComposeKeys.nodeFactory;
                    // A node is created only while inserting, and reused on later passes; the
                    // setters below then update it in this fixed order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    AccountSwitcher.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ComposeKeys.setLocalMap;
                    AccountSwitcher.set(composer, setLocalMap, hashPersistentMap);
                    Integer n6 = n5;
                    NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                    AccountSwitcher.setKeyHash(composer, n6, setKeyHash);
                    Bounds2 nodeCheck = ComposeKeys.nodeCheck;
                    AccountSwitcher.check(composer, nodeCheck);
                    NodeSetter setModifier = ComposeKeys.setModifier;
                    AccountSwitcher.set(composer, setModifier, modifier2);
                    String displayName = userProfile.displayName;
                    String lastSeen = userProfile.lastSeen;
                    String userId = userProfile.userId;
                    RoomViewModel roomViewModel = this.navigator;
                    // Avatar at size 64, with its image looked up through the view model by user
                    // id.
                    MessageViews.avatar(roomViewModel, userProfile, displayName, 64.0F, roomViewModel.avatarFor(userId), composer, 3072, 0);
                    TextSnackbar.text(userProfile.displayName, null, 0L, TextUnits.sp(20), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    TextSnackbar.text("@" + handle, null, appColors.mutedText, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    if (lastSeen != null) {
                        composer.startReplaceGroup(577049775);
                        String string5 = StringUtils.replace(lastSeen, "T", " ");
                        // Drop a trailing "Z" and keep the date and minutes only.
                        String string9 = StringsKt.endsWith(string5, "Z") ? string5.substring(0, string5.length() - "Z".length()) : string5;
                        // Example: a 20-character stamp ending in Z drops to 19 characters, and
                        // take(16) keeps the first 16; a string shorter than 16 is kept whole.
                        TextSnackbar.text("Last seen ".concat(StringsKt.take(16, string9)), null, appColors.mutedText, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        // The empty branch still opens a group with its own key, so the end(false)
                        // below closes exactly one group either way.
                        composer.startReplaceGroup(483168569);
                    }
                    composer.end(false);
                    // Row of chips, vertically centered with a spacing value of 6; each chip check
                    // below opens and closes its own group before the next one starts.
                    RowPolicy rowPolicy = TopBarFactory.rowPolicy(new PaddingValuesImpl(6.0F, new ShowMessageFunction(0, (byte) 0)), Controller.centerVertically, composer, 6);
                    int n23 = Long.hashCode(composer.compoundKeyHash);
                    HashPersistentMap hashPersistentMap2 = composer.currentLocalMap();
                    Modifier2 modifier4 = CallUiUtils.wrapWithScopeGroup(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AccountSwitcher.set(composer, setMeasurePolicy, rowPolicy);
                    AccountSwitcher.set(composer, setLocalMap, hashPersistentMap2);
                    NodeUpdates.applyKeyHash(n23, composer, setKeyHash, composer, nodeCheck);
                    AccountSwitcher.set(composer, setModifier, modifier4);
                    // The role chip depends on the role label, and the guest chip only on isGuest.
                    boolean isGuest = this.isGuest;
                    if (userProfile.roleLabel != null) {
                        composer.startReplaceGroup(-84549756);
                        MessageViews.chip(userProfile.roleLabel, false, composer, 0, 2);
                    } else {
                        // Each absent chip opens the same empty-group key and closes it at once.
                        composer.startReplaceGroup(1579805173);
                    }
                    composer.end(false);
                    if (isGuest) {
                        composer.startReplaceGroup(-84547988);
                        MessageViews.chip("Guest in this Space", false, composer, 6, 2);
                    } else {
                        composer.startReplaceGroup(1579805173);
                    }
                    composer.end(false);
                    if (userProfile.isBot) {
                        composer.startReplaceGroup(-84545828);
                        MessageViews.chip("Bot", false, composer, 6, 2);
                    } else {
                        composer.startReplaceGroup(1579805173);
                    }
                    composer.end(false);
                    UserProfile currentUser = roomViewModel.currentUser();
                    // When currentUser is null, userId is compared with null, so the You chip is
                    // not shown.
                    if (userId.equals(currentUser != null ? currentUser.userId : null)) {
                        composer.startReplaceGroup(-84543684);
                        MessageViews.chip("You", false, composer, 6, 2);
                    } else {
                        composer.startReplaceGroup(1579805173);
                    }
                    composer.end(false);
                    // end(true) is used where a node was started, here closing the chip row;
                    // end(false) closes the replace groups.
                    composer.end(true);
                    // The icon button gets a 48 size built on the fillWidth modifier and the
                    // default shape, which the info box border below also uses; pressing it runs
                    // content.
                    Modifier2 modifier5 = ChatModifiers.size(chatTheme, 48.0F);
                    CornerShape cornerShape = ListColors.defaultShape;
                    ContentPainter contentPainter = CloseUtils.buttonContent;
                    Objects2.iconButton(this.content, modifier5, false, cornerShape, null, null, null, null, contentPainter, composer, 805309488, 500);
                    // The bordered info box appears when at least one of joinedAt and localTime is
                    // present; when both are null, only an empty group is emitted.
                    if (joinedAt != null || localTime != null) {
                        composer.startReplaceGroup(577809399);
                        Modifier2 modifier8 = SizeModifiers.border(chatTheme, 1.0F, appColors.outline, cornerShape);
                        ColumnPolicy columnPolicy2 = RichTextBuilder.columnPolicy(Arrangements.top, Controller.start, composer, 0);
                        int n24 = Long.hashCode(composer.compoundKeyHash);
                        HashPersistentMap hashPersistentMap3 = composer.currentLocalMap();
                        Modifier2 modifier9 = CallUiUtils.wrapWithScopeGroup(composer, modifier8);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        AccountSwitcher.set(composer, setMeasurePolicy, columnPolicy2);
                        AccountSwitcher.set(composer, setLocalMap, hashPersistentMap3);
                        NodeUpdates.applyKeyHash(n24, composer, setKeyHash, composer, nodeCheck);
                        AccountSwitcher.set(composer, setModifier, modifier9);
                        // The Joined row shows the first 10 characters of joinedAt, or all of it
                        // if the string is shorter.
                        if (joinedAt == null) {
                            composer.startReplaceGroup(-1438746096);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1438746095);
                            MessageViews.infoRow("Joined", StringsKt.take(10, joinedAt), composer, 6);
                            composer.end(false);
                        }
                        if (localTime == null) {
                            composer.startReplaceGroup(-1438613261);
                        } else {
                            composer.startReplaceGroup(-1438613260);
                            // A divider goes between the two rows only when both are present; for
                            // example, a null joinedAt with a set localTime gives just the Local
                            // time row, with no divider.
                            if (joinedAt != null) {
                                composer.startReplaceGroup(1377191869);
                                CloseUtils.divider(null, 0.0F, 0L, composer, 0, 7);
                            } else {
                                composer.startReplaceGroup(-351720520);
                            }
                            composer.end(false);
                            MessageViews.infoRow("Local time", localTime, composer, 6);
                        }
                        // These three calls close, in order, the local-time group, the info box
                        // node and the outer group opened for the box.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(483168569);
                        composer.end(false);
                    }
                    String string14 = userProfile.statusText;
                    // Blank status text is treated as absent, so text made only of whitespace
                    // shows nothing.
                    if (string14 == null || StringsKt.isBlank(string14)) {
                        string14 = null;
                    }
                    if (string14 == null) {
                        composer.startReplaceGroup(578359927);
                    } else {
                        composer.startReplaceGroup(578359928);
                        TextSnackbar.text(string14, null, appColors.mutedText, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    composer.end(false);
                    // Closes the outer column node started at the top of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                EditorState editorState = (EditorState) object8;
                TaskScope taskScope = (TaskScope) object4;
                RoomInfo roomInfo = (RoomInfo) object7;
                RoomMember roomMember = (RoomMember) object6;
                EditorState editorState2 = (EditorState) object5;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // Same skip rule as kind 0; the ternary yields true, or the constant false held in
                // bl2.
                if (composer.shouldExecute(n & 1, (n & 3) != 2 ? true : bl2)) {
                    // Every input the action captures is checked, and bitwise | makes each check
                    // run instead of stopping at the first one that reports a change.
                    boolean bl8 = composer.changed(editorState) | composer.changedInstance(taskScope);
                    RoomViewModel roomViewModel = this.navigator;
                    boolean bl12 = bl8 | composer.changedInstance(roomViewModel) | composer.changed(roomInfo) | composer.changed(roomMember);
                    boolean bl13 = this.isGuest;
                    boolean bl14 = bl12 | composer.changedFlag(bl13);
                    ActionCallback actionCallback = this.content;
                    boolean bl15 = composer.changed(actionCallback) | bl14 | composer.changed(editorState2);
                    Object object12 = composer.rememberedValue();
                    // The MemberAction is rebuilt when any input changed or nothing has been
                    // stored yet; otherwise the stored instance is reused across passes.
                    if (bl15 || object12 == composerSlot) {
                        object12 = new MemberAction(taskScope, actionCallback, editorState, editorState2, roomViewModel, roomInfo, roomMember, bl13);
                        composer.updateRememberedValue(object12);
                    }
                    // The label lambda is remembered under a fixed key and built from isGuest
                    // alone.
                    Objects2.button((ActionCallback) object12, null, false, null, null, null, ComposableCache.rememberLambda(-1019773885, new MemberActionLabel(bl13), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                EditorState editorState = (EditorState) object8;
                EditorState editorState2 = (EditorState) object7;
                TaskScope taskScope = (TaskScope) object6;
                ChatMessage chatMessage = (ChatMessage) object5;
                String string = (String) object4;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2 ? true : bl2)) {
                    // Same remembering pattern as kind 1, with the message and the string added to
                    // the inputs the action captures.
                    boolean bl19 = composer.changed(editorState) | composer.changed(editorState2) | composer.changedInstance(taskScope);
                    RoomViewModel roomViewModel = this.navigator;
                    boolean bl24 = bl19 | composer.changedInstance(roomViewModel) | composer.changedInstance(chatMessage) | composer.changed(string);
                    ActionCallback actionCallback = this.content;
                    boolean bl25 = bl24 | composer.changed(actionCallback);
                    Object object14 = composer.rememberedValue();
                    // A new PendingAction is stored and also used right away; otherwise the
                    // remembered one is cast back to ActionCallback below.
                    if (bl25 || object14 == composerSlot) {
                        PendingAction pendingAction = new PendingAction(taskScope, editorState, editorState2, roomViewModel, chatMessage, string, actionCallback);
                        composer.updateRememberedValue(pendingAction);
                        object14 = pendingAction;
                    }
                    ActionCallback actionCallback5 = (ActionCallback) object14;
                    ContentPainter contentPainter = CloseUtils.secondaryButtonContent;
                    // Unlike kind 1, the third argument here is isGuest rather than false, and the
                    // content comes from the secondary button painter.
                    Objects2.button(actionCallback5, null, this.isGuest, null, null, null, contentPainter, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    /**
     * Builds a kind 2 item; the string goes to secondary and the ChatMessage to quinary, matching
     * the casts in the default case.
     */
    public MemberListItem(EditorState editorState, EditorState editorState2, TaskScope taskScope, RoomViewModel roomViewModel, ChatMessage chatMessage, String string, ActionCallback actionCallback, boolean bl2) {
        this.kind = 2;
        this.primary = editorState;
        this.tertiary = editorState2;
        this.quaternary = taskScope;
        this.navigator = roomViewModel;
        this.quinary = chatMessage;
        this.secondary = string;
        this.content = actionCallback;
        this.isGuest = bl2;
    }

    /**
     * Builds a kind 0 profile card; string2 becomes the joined text and string3 the local time,
     * and either may be null to hide its row.
     */
    public MemberListItem(RoomViewModel roomViewModel, UserProfile userProfile, String string, AppColors appColors, ActionCallback actionCallback, String string2, String string3, boolean bl2) {
        this.kind = 0;
        this.navigator = roomViewModel;
        this.primary = userProfile;
        this.secondary = string;
        this.quinary = appColors;
        this.content = actionCallback;
        this.tertiary = string2;
        this.quaternary = string3;
        this.isGuest = bl2;
    }
}
