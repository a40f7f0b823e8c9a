/*
 * Draws one of two settings screens, selected by the mode field, through a composer that the
 * caller passes in as an untyped argument. Mode 0 renders a settings column with sections for
 * account details, spaces, appearance, cached messages, two-factor setup, notifications and
 * session. Mode 1 renders a spaces manager: a header, a sorted list of account rows with avatar,
 * active badge and remove button, and an Add Space card. Both modes read all state from the
 * RoomViewModel and route clicks either through the onSwitch callback or through action objects
 * that wrap view model calls. Each layout node follows the same order: a reusable node is opened,
 * created or reused, given its measure policy, local map, hash and modifier, and later closed in
 * nesting order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SettingsContent implements SuspendFunction2 {
    /**
     * Selects the branch in compose: the first constructor stores 1 and the second stores 0, and
     * any value other than 0 falls to the default branch.
     */
    public final int mode;
    public final AppColors colors;
    public final RoomViewModel viewModel;
    /**
     * Handed to the remembered switch, add and session actions in mode 0, and used in mode 1 both
     * as the header button's click and inside the row and add actions.
     */
    public final ActionCallback onSwitch;
    /**
     * In mode 0 this holds the text typed into the setup-key field and feeds the confirm action;
     * in mode 1 it is passed to each row's remove action instead.
     */
    public final EditorState setupKey;

    /**
     * Same four values as the other constructor in a different parameter order; the order alone
     * decides that this instance draws the spaces manager (mode 1).
     */
    public SettingsContent(AppColors appColors, RoomViewModel roomViewModel, ActionCallback actionCallback, EditorState editorState) {
        this.mode = 1;
        this.colors = appColors;
        this.viewModel = roomViewModel;
        this.onSwitch = actionCallback;
        this.setupKey = editorState;
    }

    /**
     * Parameter order picks mode 0, the full settings screen.
     */
    public SettingsContent(RoomViewModel roomViewModel, ActionCallback actionCallback, AppColors appColors, EditorState editorState) {
        this.mode = 0;
        this.viewModel = roomViewModel;
        this.onSwitch = actionCallback;
        this.colors = appColors;
        this.setupKey = editorState;
    }

    /** The composable body as the toolkit calls it (Function2.invoke): the screen this instance draws. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return compose(obj, obj2);
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer of change flags, since both are cast
     * without checks. Both branches return UnitValue.instance, whether they drew content or
     * skipped it.
     */
    public final Object compose(Object obj, Object obj2) {
        int i2 = this.mode;
        UnitValue unitValue = UnitValue.instance;
        // Sentinel stored in empty slots; comparing rememberedValue() against it tells whether a
        // cached action was ever created at this position.
        ComposerSlot composerSlot = ComposerEmpty.EMPTY;
        EditorState editorState = this.setupKey;
        AppColors appColors = this.colors;
        switch (i2) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits of the flags equal 2
                // (for example 2 gives false, while 0, 1 or 3 give true). If shouldExecute returns
                // false, the whole body is skipped through skipToGroupEnding at the end of this
                // case.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Root modifier: a size constraint using 520.0F on the empty modifier, then
                    // wrapped with the composer's density.
                    Modifier scrollModifier = SizeModifiers.withDensity(ChatModifiers.sizeIn(EmptyModifier.INSTANCE, 0.0F, 520.0F, 1), SizeModifiers.density(composer), false, 14);
                    // Column measure policy with 10.0F spacing between children and the bias
                    // alignment; remembered so it is not rebuilt on each recomposition.
                    MeasurePolicy rememberLayout = RichTextBuilder.rememberLayout(new PaddingValues(10.0F, new ShowMessageFunction(0, (byte) 0)), Controller.biasAlignment, composer, 6);
                    // The long composite key hash is folded to an int because the hash setter
                    // takes an int.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    HashPersistentMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier wrapWithScopeGroup = CallUiUtils.wrapWithScopeGroup(composer, scrollModifier);
                    ComposeDefaults.companion.getClass();
                    LampState lampState = ComposeKeys.nodeFactory;
                    // Opening the node must come before the ComposeWriter calls below, because
                    // they write properties into whichever node is current.
                    composer.startReusableNode();
                    // During first insertion a new node is built from the factory; on
                    // recomposition the existing node is reused and only changed properties are
                    // written.
                    if (composer.inserting) {
                        composer.inject(lampState);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, ComposeKeys.setMeasurePolicy, rememberLayout);
                    ComposeWriter.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap);
                    ComposeWriter.setInt(composer, hashCode, ComposeKeys.setHash);
                    ComposeWriter.setFlag(composer, ComposeKeys.setModifierKey);
                    ComposeWriter.set(composer, ComposeKeys.setModifier, wrapWithScopeGroup);
                    // Section headings are plain text calls; the rows under each heading follow
                    // directly in the same column.
                    MessageViews.renderText("ACCOUNT", composer, 6);
                    RoomViewModel roomViewModel = this.viewModel;
                    UserProfile currentUser2 = roomViewModel.getCurrentUser2();
                    MutableState mfaSecretState = roomViewModel.mfaSecretState;
                    // Falls back to a dash unless a current account exists and its displayName is
                    // non-null; that displayName is what the Server row shows.
                    String server = "—";
                    // Name comes from the UserProfile returned by getCurrentUser2, while Username
                    // and Server come from the Account returned by getCurrentUser, so one can be
                    // present when the other is null.
                    MessageViews.renderTitledText("Name", currentUser2 != null ? currentUser2.name : "—", composer, 6);
                    Account currentUser = roomViewModel.getCurrentUser();
                    MessageViews.renderTitledText("Username", currentUser != null ? currentUser.username : "—", composer, 6);
                    Account currentUser3 = roomViewModel.getCurrentUser();
                    if (currentUser3 != null) {
                        String displayName = currentUser3.displayName;
                        if (displayName != null) {
                            server = displayName;
                        }
                    }
                    MessageViews.renderTitledText("Server", server, composer, 6);
                    MessageViews.renderText("SPACES", composer, 6);
                    // The replace group wraps the loop so that a changing number of space rows
                    // stays inside one keyed region and does not shift the slots of the sections
                    // after it.
                    composer.startReplaceGroup(328869572);
                    ActionCallback actionCallback = this.onSwitch;
                    // One action item is emitted for each Account in getOngoingCalls(); an empty
                    // list emits nothing between the group start and end.
                    Iterator it = roomViewModel.getOngoingCalls().iterator();
                    while (it.hasNext()) {
                        Account account = (Account) it.next();
                        // Only other spaces can be switched to, and only while the view model is idle
                        boolean selectable;
                        if (!roomViewModel.isSpeakerOn()) {
                            String accountId = account.id;
                            Account active = roomViewModel.getCurrentUser();
                            // When no current account exists, the id is compared to null, so every
                            // listed account counts as switchable.
                            selectable = !accountId.equals(active != null ? active.id : null);
                        } else {
                            selectable = false;
                        }
                        ChatTheme chatTheme = ChatModifiers.chatTheme;
                        // Uses the non-short-circuit | so that every changed() call runs; each one
                        // records its value in the composer, so skipping one would misalign later
                        // slot reads.
                        boolean changedInstance = composer.changed(roomViewModel) | composer.changedInstance(account) | composer.changedInstance(actionCallback);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == composerSlot) {
                            // The switch action is rebuilt only when the view model, the account
                            // or the callback instance changes, or on first composition.
                            rememberedValue = new AccountSwitchAction(roomViewModel, account, actionCallback, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // selectable is passed as the item's enabled flag, and the row content is
                        // a remembered composable lambda keyed 537867129 that draws this account.
                        ActionViews.actionItem((ActionCallback) rememberedValue, chatTheme, selectable, null, null, null, ComposeLambdaKt.rememberComposableLambda(537867129, new ScreenContent(roomViewModel, account, appColors), composer), composer, 805306416, 504);
                    }
                    // endReplaceGroup(false) closes a plain replace group; this code passes true
                    // only when closing a node opened with startReusableNode.
                    composer.endReplaceGroup(false);
                    boolean changedAdd = composer.changed(roomViewModel) | composer.changedInstance(actionCallback);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedAdd || rememberedValue == composerSlot) {
                        // Add-account action, keyed on the view model and callback; the item is
                        // enabled only while isSpeakerOn() returns false.
                        rememberedValue = new ViewModelAction(1, actionCallback, roomViewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionViews.actionItem((ActionCallback) rememberedValue, null, !roomViewModel.isSpeakerOn(), null, null, null, CloseUtils.ADD_ACCOUNT_CONTENT, composer, 805306368, 506);
                    // The muted colour from the theme local is passed as the text style, while the
                    // text colour comes from AppColors.
                    long textColor = appColors.textColor;
                    LocalKey themeLocal = AppThemeLocal.instance;
                    LoadingIndicatorKt.Text("Each organisation keeps a separate encrypted session. Switching does not sign out the others.", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(themeLocal)).mutedColor, composer, 6, 0, 131066);
                    MessageViews.renderText("APPEARANCE", composer, 6);
                    // Reading the state value here subscribes this composition, so a theme change
                    // triggers recomposition with the new option selected.
                    ThemeOption themeOption = (ThemeOption) roomViewModel.themeState.getValue();
                    boolean changedTheme = composer.changed(roomViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedTheme || rememberedValue2 == composerSlot) {
                        // A reference to the view model's updateAppearance method, cached under
                        // the view model key and passed to the theme options as their selection
                        // handler.
                        ViewModelReference viewModelReference = new ViewModelReference(1, roomViewModel, RoomViewModel.class, "updateAppearance", "updateAppearance(Lapp/norlatix/relaii/data/AppearanceSetting;)V", 0, 0, 4);
                        composer.updateRememberedValue(viewModelReference);
                        rememberedValue2 = viewModelReference;
                    }
                    MessageViews.renderThemeOptions(themeOption, (ContentSlot) rememberedValue2, composer, 0);
                    LoadingIndicatorKt.Text("Light and dark follow your device unless you choose one here. The choice stays on this device.", null, appColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(themeLocal)).mutedColor, composer, 6, 0, 131066);
                    MessageViews.renderText("DOWNLOADED MESSAGES", composer, 6);
                    // Unlike the other helper texts, this one passes no theme style, so the text
                    // uses its default style.
                    LoadingIndicatorKt.Text("Recent conversations are stored encrypted on this device for offline reading.", null, appColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    boolean changedCache = composer.changed(roomViewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedCache || rememberedValue3 == composerSlot) {
                        // Wraps the view model's clearMessageCache as the click action of the
                        // clear-cache item below.
                        rememberedValue3 = new CallActionTask(0, roomViewModel, RoomViewModel.class, "clearMessageCache", "clearMessageCache()V", 0, 0, 27);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ActionViews.actionItem((ActionCallback) rememberedValue3, null, false, null, null, null, CloseUtils.CLEAR_CACHE_CONTENT, composer, 805306368, 510);
                    MessageViews.renderText("TWO-FACTOR AUTHENTICATION", composer, 6);
                    UserProfile currentUser22 = roomViewModel.getCurrentUser2();
                    // Three mutually exclusive states: two-factor already on for the profile; off
                    // with no secret issued yet; or a secret issued and awaiting confirmation.
                    if (currentUser22 != null && currentUser22.mfaEnabled) {
                        // Each branch uses its own group key, so switching between states replaces
                        // the content instead of reusing slots laid out for another branch.
                        composer.startReplaceGroup(1607298255);
                        LoadingIndicatorKt.Text("Two-factor authentication is on. Codes from your authenticator app are required at sign-in.", null, appColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.endReplaceGroup(false);
                    } else if ((String) mfaSecretState.getValue() == null) {
                        composer.startReplaceGroup(1607510512);
                        LoadingIndicatorKt.Text("Two-factor authentication is off. A stolen password is then enough to read every channel.", null, appColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        boolean changedMfa = composer.changed(roomViewModel);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changedMfa || rememberedValue4 == composerSlot) {
                            // Wraps the view model's startMfa; the button is enabled only while
                            // isSpeakerOn() returns false.
                            CallActionTask startMfa = new CallActionTask(0, roomViewModel, RoomViewModel.class, "startMfa", "startMfa()V", 0, 0, 28);
                            composer.updateRememberedValue(startMfa);
                            rememberedValue4 = startMfa;
                        }
                        ActionViews.actionItem((ActionCallback) rememberedValue4, null, !roomViewModel.isSpeakerOn(), null, null, null, CloseUtils.ENABLE_MFA_CONTENT, composer, 805306368, 506);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1607825565);
                        LoadingIndicatorKt.Text("Setup key", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                        // The state is read a second time, and a null value is shown as an empty
                        // string rather than passed to the text call.
                        String secret = (String) mfaSecretState.getValue();
                        LoadingIndicatorKt.Text(secret == null ? "" : secret, null, appColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // Current contents of the setup-key editor; typing updates editorState,
                        // which recomposes this branch with the new text.
                        String str3 = (String) editorState.getValue();
                        Object rememberedValue4 = composer.rememberedValue();
                        // Remembered with no change keys, so the update action is built once on
                        // first composition and kept afterwards.
                        if (rememberedValue4 == composerSlot) {
                            rememberedValue4 = new EditorAction(editorState, 27);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // Text field bound to the editor value and the remembered update action,
                        // with CloseUtils.SETUP_KEY_CONTENT as its slot content.
                        Exceptions.textField(str3, (ContentSlot) rememberedValue4, ChatModifiers.chatTheme, false, null, CloseUtils.SETUP_KEY_CONTENT, null, null, null, new ColorProvider(8, 0, 123), null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                        boolean changedConfirm = composer.changed(roomViewModel);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changedConfirm || rememberedValue5 == composerSlot) {
                            // Confirm action keyed only on the view model; it holds editorState so
                            // it can read the entered code when clicked.
                            rememberedValue5 = new SetupKeyAction(roomViewModel, editorState, 2);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        // Enabled only when the entered text is not blank and isSpeakerOn() is
                        // false; for example a value of three spaces counts as blank and keeps the
                        // button disabled.
                        ActionViews.actionButton((ActionCallback) rememberedValue5, null, !StringUtils.isBlank((String) editorState.getValue()) && !roomViewModel.isSpeakerOn(), null, null, null, null, null, CloseUtils.CONFIRM_MFA_CONTENT, composer, 805306368, 506);
                        composer.endReplaceGroup(false);
                    }
                    // Recovery codes are shown in their own section whenever the view model holds
                    // a non-null list, independent of which two-factor branch ran above.
                    List recoveryCodes = (List) roomViewModel.recoveryCodesState.getValue();
                    // The null case opens an empty group with a different key, so the codes view
                    // appears or disappears cleanly when the list becomes null or non-null.
                    if (recoveryCodes == null) {
                        composer.startReplaceGroup(1608598611);
                    } else {
                        composer.startReplaceGroup(1608598612);
                        MessageViews.drawRecoveryCodes(recoveryCodes, composer, 0);
                    }
                    composer.endReplaceGroup(false);
                    MessageViews.renderText("NOTIFICATIONS", composer, 6);
                    LoadingIndicatorKt.Text("Notify me about", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    UserProfile currentUser23 = roomViewModel.getCurrentUser2();
                    // With no loaded profile the options show "all" as the selected preference.
                    String preference = currentUser23 != null ? currentUser23.notificationPreference : "all";
                    boolean changedPreference = composer.changed(roomViewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedPreference || rememberedValue6 == composerSlot) {
                        // A reference to updatePreference, taking the chosen option string, passed
                        // to the options as their change handler.
                        rememberedValue6 = new ViewModelReference(1, roomViewModel, RoomViewModel.class, "updatePreference", "updatePreference(Ljava/lang/String;)V", 0, 0, 5);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    MessageViews.renderNotificationOptions(preference, (ContentSlot) rememberedValue6, composer, 0);
                    LoadingIndicatorKt.Text("Your Space chooses which activity needs a notification. Preview details are controlled separately on each device.", null, appColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(themeLocal)).mutedColor, composer, 6, 0, 131066);
                    // Further notification details are drawn by a helper that reads the view model
                    // directly.
                    CallUiUtils.notificationDetails(roomViewModel, composer, 0);
                    MessageViews.renderText("SESSION", composer, 6);
                    boolean changedSession = composer.changed(roomViewModel) | composer.changedInstance(actionCallback);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedSession || rememberedValue7 == composerSlot) {
                        // Session action, a ViewModelAction variant with selector 2, keyed on the
                        // view model and callback.
                        rememberedValue7 = new ViewModelAction(2, actionCallback, roomViewModel);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ActionViews.actionItem((ActionCallback) rememberedValue7, null, false, null, null, null, CloseUtils.SESSION_CONTENT, composer, 805306368, 510);
                    // Closes the root column opened before the ACCOUNT heading; true matches a
                    // group that was opened as a node.
                    composer.endReplaceGroup(true);
                    return unitValue;
                }
                // Reached when shouldExecute returned false; the composer jumps past this group's
                // recorded content unchanged.
                composer.skipToGroupEnding();
                return unitValue;
            }
            default: {
                Shape shape = ComposeUtils.shape;
                long headerColor = appColors.headerColor;
                long borderColor = appColors.borderColor;
                long surfaceColor = appColors.surfaceColor;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                HorizontalArrangement startArrangement = Arrangements.start;
                VerticalAlignment verticalCenter = Controller.verticalCenter;
                AlignScope alignScope = AlignScope.INSTANCE;
                Alignment topStart = Controller.horizontalAlignment;
                HorizontalAlignment biasAlignment = Controller.biasAlignment;
                VerticalArrangement topArrangement = Arrangements.top;
                Alignment center = Controller.centerHorizontal;
                // Same skip test as mode 0: the second argument is false only when the low two
                // flag bits equal 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ChatTheme chatTheme = ChatModifiers.chatTheme;
                    // Root column fills the height, respects system bar insets, wraps with
                    // density, and passes 24.0F as the fourth padding value.
                    Modifier columnModifier = SizeModifiers.padding(SizeModifiers.withDensity(ComposeUtils.systemBarsPadding(ComposeUtils.fillMaxHeight(chatTheme)), SizeModifiers.density(composer), false, 14), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    MeasurePolicy columnPolicy = RichTextBuilder.rememberLayout(topArrangement, biasAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    HashPersistentMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier wrapWithScopeGroup = CallUiUtils.wrapWithScopeGroup(composer, columnModifier);
                    ComposeDefaults.companion.getClass();
                    LampState lampState = ComposeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.inject(lampState);
                    } else {
                        composer.useNode();
                    }
                    PropertySetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    ComposeWriter.set(composer, setMeasurePolicy, columnPolicy);
                    PropertySetter setLocalMap = ComposeKeys.setLocalMap;
                    ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap);
                    PropertySetter setHash = ComposeKeys.setHash;
                    ComposeWriter.setInt(composer, hashCode, setHash);
                    NodeUpdater setModifierKey = ComposeKeys.setModifierKey;
                    ComposeWriter.setFlag(composer, setModifierKey);
                    PropertySetter setModifier = ComposeKeys.setModifier;
                    ComposeWriter.set(composer, setModifier, wrapWithScopeGroup);
                    // Header box padded 16.0F horizontally and 10.0F vertically, holding the
                    // centred title and the add button.
                    Modifier headerModifier = SizeModifiers.paddingSymmetric(chatTheme, 16.0F, 10.0F);
                    IntrinsicMeasurePolicy headerPolicy = AlignmentFactory.measurePolicy(topStart, false);
                    int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                    HashPersistentMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier wrapWithScopeGroup1 = CallUiUtils.wrapWithScopeGroup(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.inject(lampState);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, setMeasurePolicy, headerPolicy);
                    ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap1);
                    // Receives the same hash and setter pair that other nodes pass to setInt and
                    // setFlag, for the header box node.
                    SharedUtils.applyCompositeHash(hashCode1, composer, setHash, composer, setModifierKey);
                    ComposeWriter.set(composer, setModifier, wrapWithScopeGroup1);
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    Modifier titleModifier = alignScope.align(empty, center);
                    FontWeight semiBold = FontWeight.SemiBold;
                    LoadingIndicatorKt.Text("Spaces", titleModifier, 0L, TextSpacing.textSize(16), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
                    Modifier addButtonModifier = alignScope.align(empty, Controller.startAlignment);
                    Object rememberedValue = composer.rememberedValue();
                    // Built once, with no change keys; it supplies the semantics block for the
                    // header add button.
                    if (rememberedValue == composerSlot) {
                        rememberedValue = new SpaceAddAction(0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier modifierSemantics = SemanticsModifier.semantics(addButtonModifier, false, (ContentSlot) rememberedValue);
                    ContentPainter addSpaceContent = CloseUtils.ADD_SPACE_CONTENT;
                    ActionCallback actionCallback = this.onSwitch;
                    // The header button calls onSwitch directly, with no remembered wrapper around
                    // it.
                    ActionViews.actionItem(actionCallback, modifierSemantics, false, null, null, null, addSpaceContent, composer, 805306368, 508);
                    // Closes the header box so the hint text below is a sibling in the root
                    // column, not a child of the header.
                    composer.endReplaceGroup(true);
                    LoadingIndicatorKt.Text("Select a Space to switch directly without signing out.", SizeModifiers.paddingSymmetric(empty, 16.0F, 8.0F), appColors.textColor, TextSpacing.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    Modifier listPadding = SizeModifiers.paddingSymmetricFlag(empty, 16.0F, 0.0F, 2);
                    CornerShape rowShape = ListColors.rowBrush;
                    // List card: horizontal padding, a rounded clip shape, surface-coloured
                    // background and a 1.0F border in the border colour.
                    Modifier listModifier = SizeModifiers.border(ActionViews.background(ComposeLambdaKt.background(listPadding, rowShape), surfaceColor, shape), 1.0F, borderColor, rowShape);
                    MeasurePolicy listPolicy = RichTextBuilder.rememberLayout(topArrangement, biasAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    HashPersistentMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier wrapWithScopeGroup2 = CallUiUtils.wrapWithScopeGroup(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.inject(lampState);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, setMeasurePolicy, listPolicy);
                    ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap2);
                    SharedUtils.applyCompositeHash(hashCode2, composer, setHash, composer, setModifierKey);
                    ComposeWriter.set(composer, setModifier, wrapWithScopeGroup2);
                    RoomViewModel roomViewModel = this.viewModel;
                    // Rows follow the order produced by AccountComparator, and the header rule
                    // below depends on that order, in particular on which account lands first.
                    List list = ListUtils.sortedWith(roomViewModel.getOngoingCalls(), new AccountComparator(5, roomViewModel));
                    // One replace group wraps the whole loop so that the variable row count does
                    // not disturb slots after the list.
                    composer.startReplaceGroup(-252997475);
                    Iterator it = list.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index only goes negative after the counter wraps past Integer.MAX_VALUE;
                        // the helper then throws, and the throw statement after it is never
                        // reached in practice.
                        if (index < 0) {
                            CallUiUtils.throwIndexOverflow();
                            throw null;
                        }
                        Account account = (Account) next;
                        // The section title goes above the first entry, and again above the second when the first is the active space
                        boolean showHeader;
                        if (index == 0) {
                            showHeader = true;
                        } else if (index == 1) {
                            String firstId = ((Account) list.get(0)).id;
                            Account active = roomViewModel.getCurrentUser();
                            showHeader = firstId.equals(active != null ? active.id : null);
                        } else {
                            showHeader = false;
                        }
                        // Example with sorted accounts A, B, C: if A is active, A gets "Active
                        // Space" and B gets "Your Spaces"; if B is active, A gets "Your Spaces"
                        // and B gets no title.
                        if (showHeader) {
                            composer.startReplaceGroup(546794214);
                            String headerId = account.id;
                            Account headerActive = roomViewModel.getCurrentUser();
                            // The title depends on whether this row's account is the current one,
                            // which is how the first row can read either "Active Space" or "Your
                            // Spaces".
                            String title = headerId.equals(headerActive != null ? headerActive.id : null) ? "Active Space" : "Your Spaces";
                            long titleColor = appColors.textColor;
                            TextAppearance titleStyle = ((AppTheme) composer.consume(AppThemeLocal.instance)).colorScheme;
                            LoadingIndicatorKt.Text(title, SizeModifiers.paddingSymmetric(ActionViews.background(ChatModifiers.chatTheme, headerColor, shape), 12.0F, 12.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                            composer.endReplaceGroup(false);
                        } else {
                            // The no-header branch opens and closes an empty group so that the
                            // slot layout stays consistent between rows that do and do not have a
                            // title.
                            composer.startReplaceGroup(393426643);
                            composer.endReplaceGroup(false);
                        }
                        // A divider goes above every row except the first, inset by 57.0F on its
                        // leading side.
                        if (index > 0) {
                            composer.startReplaceGroup(1126029708);
                            CloseUtils.divider(SizeModifiers.padding(empty, 57.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composer, 6, 6);
                        } else {
                            composer.startReplaceGroup(393426643);
                        }
                        composer.endReplaceGroup(false);
                        String accountId = account.id;
                        Account currentUser = roomViewModel.getCurrentUser();
                        // With no current account the id is compared to null, so no row is marked
                        // active.
                        boolean isActive = accountId.equals(currentUser != null ? currentUser.id : null);
                        boolean rowEnabled = !roomViewModel.isSpeakerOn();
                        // isActive is part of the key so that the row action is rebuilt when this
                        // account becomes or stops being the active one, even if the objects are
                        // unchanged.
                        boolean rowChanged = composer.changedFlag(isActive) | composer.changed(roomViewModel) | composer.changedInstance(account) | composer.changedInstance(actionCallback);
                        Object spaceRowAction = composer.rememberedValue();
                        if (rowChanged || spaceRowAction == composerSlot) {
                            spaceRowAction = new SpaceRowAction(isActive, roomViewModel, account, actionCallback);
                            composer.updateRememberedValue(spaceRowAction);
                        }
                        // The whole row is clickable, but only while isSpeakerOn() returns false;
                        // the padding is applied inside the click area.
                        Modifier rowModifier = SizeModifiers.paddingSymmetric(Clickables.clickable(ChatModifiers.chatTheme, rowEnabled, null, null, (ActionCallback) spaceRowAction, 14), 12.0F, 10.0F);
                        // Row layout arranged from the start with children centred vertically; the
                        // avatar box, spacer, text column and remove button sit side by side.
                        RowMeasurePolicy rowPolicy = RowLayout.rememberRowPolicy(startArrangement, verticalCenter, composer, 48);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                        HashPersistentMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapWithScopeGroup3 = CallUiUtils.wrapWithScopeGroup(composer, rowModifier);
                        ComposeDefaults.companion.getClass();
                        LampState rowFactory = ComposeKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.inject(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWriter.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap3);
                        ComposeWriter.setInt(composer, hashCode3, setHash);
                        ComposeWriter.setFlag(composer, setModifierKey);
                        ComposeWriter.set(composer, setModifier, wrapWithScopeGroup3);
                        // Box around the avatar so that the active badge can be stacked over its
                        // corner.
                        IntrinsicMeasurePolicy avatarPolicy = AlignmentFactory.measurePolicy(topStart, false);
                        int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                        HashPersistentMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapWithScopeGroup4 = CallUiUtils.wrapWithScopeGroup(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.inject(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWriter.set(composer, setMeasurePolicy, avatarPolicy);
                        ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap4);
                        SharedUtils.applyCompositeHash(hashCode4, composer, setHash, composer, setModifierKey);
                        ComposeWriter.set(composer, setModifier, wrapWithScopeGroup4);
                        // 34.0F avatar drawn from the view model and account.
                        MessageViews.renderAvatar(roomViewModel, account, 34.0F, null, composer, 384);
                        // Only the active account gets the badge: a 16.0F circle aligned top-end,
                        // offset 3.0F each way, showing a check mark in the accent colour.
                        if (isActive) {
                            composer.startReplaceGroup(1216411254);
                            Modifier badgeModifier = ActionViews.background(ComposeLambdaKt.background(ChatModifiers.size(ActionViews.offset(alignScope.align(empty, Controller.topEndAlignment), 3.0F, 3.0F), 16.0F), OvalShapes.CIRCLE), surfaceColor, shape);
                            IntrinsicMeasurePolicy badgePolicy = AlignmentFactory.measurePolicy(center, false);
                            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                            HashPersistentMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                            Modifier wrapWithScopeGroup5 = CallUiUtils.wrapWithScopeGroup(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.inject(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeWriter.set(composer, setMeasurePolicy, badgePolicy);
                            ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap5);
                            SharedUtils.applyCompositeHash(hashCode5, composer, setHash, composer, setModifierKey);
                            ComposeWriter.set(composer, setModifier, wrapWithScopeGroup5);
                            LoadingIndicatorKt.Text("\u2713", null, appColors.accentColor, TextSpacing.textSize(11), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                            // Closes the badge node; the replace group and then the avatar box
                            // node are closed next, in reverse order of opening.
                            composer.endReplaceGroup(true);
                        } else {
                            // The inactive case opens an empty group under its own key, so the
                            // endReplaceGroup(false) below balances both branches.
                            composer.startReplaceGroup(1061895133);
                        }
                        composer.endReplaceGroup(false);
                        // Closes the avatar box node opened before the badge check.
                        composer.endReplaceGroup(true);
                        Spacers.spacer(composer, ChatModifiers.width(empty, 11.0F));
                        // Weight 1.0F with fill lets the text column take all leftover width,
                        // which pushes the remove button to the row's end.
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        MeasurePolicy textPolicy = RichTextBuilder.rememberLayout(topArrangement, biasAlignment, composer, 0);
                        int hashCode6 = Long.hashCode(composer.compositeKeyHash);
                        HashPersistentMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapWithScopeGroup6 = CallUiUtils.wrapWithScopeGroup(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.inject(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWriter.set(composer, setMeasurePolicy, textPolicy);
                        ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap6);
                        SharedUtils.applyCompositeHash(hashCode6, composer, setHash, composer, setModifierKey);
                        ComposeWriter.set(composer, setModifier, wrapWithScopeGroup6);
                        String label = AccountNames.displayLabel(account);
                        LoadingIndicatorKt.Text(label, null, 0L, TextSpacing.textSize(15), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                        // Secondary line joining the account's displayName and its username with a
                        // separator and an at sign.
                        LoadingIndicatorKt.Text(SharedUtils.concat(account.displayName, " \u00b7 @", account.username), null, appColors.textColor, TextSpacing.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the text column so that the remove button becomes the next child
                        // of the row.
                        composer.endReplaceGroup(true);
                        // 44.0F circular tap target with the header colour as its background.
                        Modifier removeBackground = ActionViews.background(ComposeLambdaKt.background(ChatModifiers.size(empty, 44.0F), OvalShapes.CIRCLE), headerColor, shape);
                        boolean removeEnabled = !roomViewModel.isSpeakerOn();
                        boolean accountChanged = composer.changedInstance(account);
                        Object removeAction = composer.rememberedValue();
                        if (accountChanged || removeAction == composerSlot) {
                            // Keyed only on the account; it captures the shared editorState
                            // together with the account being removed.
                            removeAction = new RemoveSpaceAction(29, account, editorState);
                            composer.updateRememberedValue(removeAction);
                        }
                        // Remove is disabled while isSpeakerOn() returns true, the same gate as
                        // the row itself.
                        Modifier removeClickable = Clickables.clickable(removeBackground, removeEnabled, null, null, (ActionCallback) removeAction, 14);
                        boolean semanticsChanged = composer.changedInstance(account);
                        Object removeSemantics = composer.rememberedValue();
                        if (semanticsChanged || removeSemantics == composerSlot) {
                            // Semantics for the remove button, keyed on the account so that each
                            // row describes its own account.
                            removeSemantics = new AccountSemantics(2, account);
                            composer.updateRememberedValue(removeSemantics);
                        }
                        Modifier removeModifier = SemanticsModifier.semantics(removeClickable, false, (ContentSlot) removeSemantics);
                        IntrinsicMeasurePolicy removePolicy = AlignmentFactory.measurePolicy(center, false);
                        int hashCode7 = Long.hashCode(composer.compositeKeyHash);
                        HashPersistentMap currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
                        Modifier wrapWithScopeGroup7 = CallUiUtils.wrapWithScopeGroup(composer, removeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.inject(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeWriter.set(composer, setMeasurePolicy, removePolicy);
                        ComposeWriter.set(composer, setLocalMap, currentCompositionLocalMap7);
                        SharedUtils.applyCompositeHash(hashCode7, composer, setHash, composer, setModifierKey);
                        ComposeWriter.set(composer, setModifier, wrapWithScopeGroup7);
                        LoadingIndicatorKt.Text("\u00d7", null, appColors.removeColor, TextSpacing.textSize(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        // Closes the remove box, then the following call closes the row node that
                        // was opened for this account.
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(true);
                        // Advances the counter last, so that the header and divider decisions
                        // above all see this row's position.
                        index = nextIndex;
                    }
                    // Closes the loop's replace group, then the list card column that holds all
                    // the rows.
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                    // Add Space card uses the same shape, surface background and border as the
                    // list, with 16.0F outer padding.
                    Modifier addSpaceBase = SizeModifiers.paddingAll(empty, 16.0F).then(ChatModifiers.chatTheme);
                    CornerShape addSpaceShape = ListColors.rowBrush;
                    Modifier addSpaceCard = SizeModifiers.border(ActionViews.background(ComposeLambdaKt.background(addSpaceBase, addSpaceShape), surfaceColor, shape), 1.0F, borderColor, addSpaceShape);
                    boolean addEnabled = !roomViewModel.isSpeakerOn();
                    boolean addChanged = composer.changedInstance(actionCallback) | composer.changed(roomViewModel);
                    Object addAction = composer.rememberedValue();
                    if (addChanged || addAction == composerSlot) {
                        // Add action keyed on the callback and view model; the card accepts clicks
                        // only while isSpeakerOn() returns false.
                        addAction = new ViewModelAction(actionCallback, roomViewModel);
                        composer.updateRememberedValue(addAction);
                    }
                    // Click handling wraps the card and the padding sits inside it, so the whole
                    // padded card is the tap target.
                    Modifier addRowModifier = SizeModifiers.paddingSymmetric(Clickables.clickable(addSpaceCard, addEnabled, null, null, (ActionCallback) addAction, 14), 12.0F, 14.0F);
                    RowMeasurePolicy addRowPolicy = RowLayout.rememberRowPolicy(startArrangement, verticalCenter, composer, 48);
                    int hashCode8 = Long.hashCode(composer.compositeKeyHash);
                    HashPersistentMap currentCompositionLocalMap8 = composer.getCurrentCompositionLocalMap();
                    Modifier wrapWithScopeGroup8 = CallUiUtils.wrapWithScopeGroup(composer, addRowModifier);
                    ComposeDefaults.companion.getClass();
                    LampState addRowFactory = ComposeKeys.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.inject(addRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, ComposeKeys.setMeasurePolicy, addRowPolicy);
                    ComposeWriter.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap8);
                    ComposeWriter.setInt(composer, hashCode8, ComposeKeys.setHash);
                    ComposeWriter.setFlag(composer, ComposeKeys.setModifierKey);
                    ComposeWriter.set(composer, ComposeKeys.setModifier, wrapWithScopeGroup8);
                    long accentColor = appColors.accentColor;
                    long plusSize = TextSpacing.textSize(18);
                    FontWeight medium = FontWeight.Medium;
                    // The plus sign sits in a fixed 24.0F width so that the label lines up at a
                    // steady offset.
                    LoadingIndicatorKt.Text("+", ChatModifiers.width(empty, 24.0F), accentColor, plusSize, null, medium, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597494, 0, 261032);
                    Spacers.spacer(composer, ChatModifiers.width(empty, 12.0F));
                    LoadingIndicatorKt.Text("Add Space", null, appColors.accentColor, TextSpacing.textSize(15), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // Closes the add row, then the root column opened at the start of this branch.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(true);
                } else {
                    // Taken when shouldExecute returned false, leaving the previous content in
                    // place.
                    composer.skipToGroupEnding();
                }
                // Both the drawn and the skipped paths of this branch end here with the unit
                // value.
                return unitValue;
            }
        }
    }
}
