/*
 * Renders one of two screens, chosen by which constructor built the instance: a settings page
 * (kind 0) and a space switcher list (kind 1). Both paths cast f's first argument to x00 and its
 * second to an Integer flag word, then either lay out their content or call Y() when V returns
 * false. Each clickable element gets its handler by reading a stored object with Q(); a new lambda
 * is built and stored with o0 only when a change check on its inputs returns true or the read
 * object equals the marker q00.a. Every action goes to the shared CallController or the onAction
 * callback. secretState holds the two-factor code text on the settings page and is handed to each
 * row's remove handler in the switcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Implements go0 through the two-argument f. All fields are final and are set once, by whichever
 * constructor also fixes kind.
 */
public final class SettingsComposable implements go0 {
    // 0: account settings, 1: space switcher
    public final int kind;
    /**
     * Supplies every colour used here: mutedText for helper text, plus accent, danger, outline,
     * cardBackground and subtleBackground in the switcher.
     */
    public final Theme palette;
    /**
     * The source of state read on both screens (current user, spaces, busy flag, setting values)
     * and the target of every action lambda built here.
     */
    public final CallController viewModel;
    /**
     * On the settings page it is only captured by the space, add and session handlers. In the
     * switcher it is also passed directly as the close button's click handler.
     */
    public final rn0 onAction;
    /**
     * Bound to the two-factor code field on the settings page; the switcher only passes it to each
     * row's remove handler.
     */
    public final sf1 secretState;

    /**
     * Builds the settings-page variant. The parameter order (viewModel first) is the only thing
     * that tells it apart from the switcher constructor, which takes palette first, so swapping
     * arguments at a call site changes which screen appears.
     */
    public SettingsComposable(CallController viewModel, rn0 onAction, Theme palette, sf1 secretState) {
        kind = 0;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.palette = palette;
        this.secretState = secretState;
    }

    /**
     * Lays out the settings page as one vertical column whose sections come in a fixed order:
     * account, spaces, appearance, privacy, app updates, downloaded messages, two-factor,
     * notifications and session. Both branches return jz2.a.
     */
    private final Object settingsContent(Object obj, Object obj2) {
        x00 composable = (x00) obj;
        int intValue = (Integer) obj2;
        // V gets the low bit and a flag that is false only when bits 0–1 equal exactly 2.
        // Examples: flags 2 (binary 10) pass (0, false), 3 passes (1, true) and 0 passes (0,
        // true). When V returns false, only Y() runs.
        if (composable.V(intValue & 1, (intValue & 3) != 2)) {
            jd1 scrollModifier = am.I(hk2.g(gd1.a, 0.0F, 520.0F, 1), am.B(composable), false, 14);
            lx columnPolicy = kx.a(new gf(10.0F, new cf(0, (byte) 0)), jr0.s, composable, 6);
            // Long.hashCode XORs the two 32-bit halves of T. For example, T = 0x1_00000002 gives 1
            // ^ 2 = 3. The result is applied through m00.g below.
            int compoundKey = Long.hashCode(composable.T);
            ar1 locals = composable.l();
            jd1 columnModifier = m63.W(composable, scrollModifier);
            n00.c.getClass();
            l10 nodeFactory = m00.b;
            // h0 opens the column. When S is set, k creates a node from m00.b; otherwise r0 runs.
            // After that, the measure policy, locals, key and modifier are applied through the m00
            // setters. The q(true) at the end of this branch closes the column, so every section
            // below sits inside it.
            composable.h0();
            if (composable.S) {
                composable.k(nodeFactory);
            } else {
                composable.r0();
            }
            ds0.A(composable, m00.f, columnPolicy);
            ds0.A(composable, m00.e, locals);
            ds0.t(composable, compoundKey, m00.g);
            ds0.y(composable, m00.h);
            ds0.A(composable, m00.d, columnModifier);
            ChatActions.sectionHeader("ACCOUNT", composable, 6);
            CallController viewModel = this.viewModel;
            CurrentUser currentUser = viewModel.currentUser();
            hp1 setupKey = viewModel.mfaSetupKey;
            hp1 updateBusy = viewModel.updateBusy;
            hp1 updateStatus = viewModel.updateStatus;
            // An em dash is kept as the placeholder when there is no active space or its server is
            // null. Name and Username use the same placeholder when their source is null.
            String server = "\u2014";
            ChatActions.infoRow("Name", currentUser != null ? currentUser.name : "\u2014", composable, 6);
            Account account = viewModel.activeSpace();
            ChatActions.infoRow("Username", account != null ? account.username : "\u2014", composable, 6);
            Account active = viewModel.activeSpace();
            if (active != null) {
                String activeServer = active.server;
                if (activeServer != null) {
                    server = activeServer;
                }
            }
            ChatActions.infoRow("Server", server, composable, 6);
            ChatActions.sectionHeader("SPACES", composable, 6);
            // Opens a group around the space loop, which the q(false) after the loop closes. With
            // no spaces the loop runs zero times and the group stays empty.
            composable.e0(328869572);
            Iterator iterator = viewModel.spaces().iterator();
            rn0 callback = this.onAction;
            Theme colors = this.palette;
            ke empty = q00.a;
            while (iterator.hasNext()) {
                Account space = (Account) iterator.next();
                boolean enabled;
                // A space button is enabled only when the controller is not busy and the space's
                // id differs from the active space's id. With spaces a and b and a active, a is
                // disabled and b is enabled. With no active space, equals(null) is false, so every
                // button is enabled while idle.
                if (!viewModel.isBusy()) {
                    String spaceId = space.id;
                    Account current = viewModel.activeSpace();
                    if (!spaceId.equals(current != null ? current.id : null)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                ki0 fillWidth = hk2.a;
                // The single | makes all three checks run on every pass. The handler is rebuilt
                // when viewModel, this space or callback changed, or when the slot held q00.a, and
                // it is then stored back with o0.
                boolean changed = composable.h(viewModel) | composable.f(space) | composable.f(callback);
                Object switchAction = composable.Q();
                if (changed || switchAction == empty) {
                    switchAction = new AccountClickLambda(viewModel, space, callback, 13);
                    composable.o0(switchAction);
                }
                // The button label is built by p01.D from SpaceButtonContent, using this
                // viewModel, the space and the palette.
                pw.k((rn0) switchAction, fillWidth, enabled, null, null, null,
                        p01.D(537867129, new SpaceButtonContent(viewModel, space, colors), composable), composable,
                        805306416, 504);
            }
            composable.q(false);
            // The add button's handler depends only on viewModel and callback, so its change check
            // tracks just those two. The button is disabled while isBusy is true.
            boolean addChanged = composable.h(viewModel) | composable.f(callback);
            Object addAction = composable.Q();
            if (addChanged || addAction == empty) {
                addAction = new CallbackLambda(1, callback, viewModel);
                composable.o0(addAction);
            }
            pw.k((rn0) addAction, null, !viewModel.isBusy(), null, null, null, ky0.I0, composable, 805306368, 506);
            long mutedText = colors.mutedText;
            jn2 typography = uy2.a;
            // The helper text takes mutedText and the l style read from typography through j.
            st2.b("Each organisation keeps a separate encrypted session. Switching does not sign out the others.", null,
                    mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((sy2) composable.j(typography)).l, composable, 6, 0, 131066);
            ChatActions.sectionHeader("APPEARANCE", composable, 6);
            // The current appearance is read fresh on every pass. The picker reports choices
            // through a reference to updateAppearance bound to this viewModel, and that reference
            // is rebuilt only when viewModel changes.
            AppearanceSetting appearance = (AppearanceSetting) viewModel.appearance.getValue();
            boolean appearanceChanged = composable.h(viewModel);
            Object appearanceUpdate = composable.Q();
            if (appearanceChanged || appearanceUpdate == empty) {
                appearanceUpdate = new UnaryMethodReference(1, viewModel, CallController.class, "updateAppearance",
                        "updateAppearance(Lapp/norlatix/relaii/data/AppearanceSetting;)V", 0, 0, 5);
                composable.o0(appearanceUpdate);
            }
            ChatActions.appearancePicker(appearance, (co0) (ro0) appearanceUpdate, composable, 0);
            st2.b("Light and dark follow your device unless you choose one here. The choice stays on this device.",
                    null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((sy2) composable.j(typography)).l, composable, 6, 0, 131066);
            ChatActions.sectionHeader("PRIVACY", composable, 6);
            ki0 fillWidth = hk2.a;
            cl verticalAlignment = jr0.q;
            df horizontalArrangement = ky0.a;
            // Opens a horizontal row with the same node sequence as the column: the label gets
            // fb2.a() as its modifier and the toggle follows. The q(true) after the toggle closes
            // this row.
            eb2 privacyRowPolicy = cb2.a(horizontalArrangement, verticalAlignment, composable, 48);
            int privacyRowKey = Long.hashCode(composable.T);
            ar1 privacyRowLocals = composable.l();
            jd1 privacyRowModifier = m63.W(composable, fillWidth);
            n00.c.getClass();
            l10 rowFactory = m00.b;
            composable.h0();
            if (composable.S) {
                composable.k(rowFactory);
            } else {
                composable.r0();
            }
            ic measurePolicySetter = m00.f;
            ds0.A(composable, measurePolicySetter, privacyRowPolicy);
            ic localsSetter = m00.e;
            ds0.A(composable, localsSetter, privacyRowLocals);
            Integer privacyRowKeyBoxed = privacyRowKey;
            ic compoundKeySetter = m00.g;
            ds0.t(composable, privacyRowKeyBoxed, compoundKeySetter);
            l6 nodeUpdater = m00.h;
            ds0.y(composable, nodeUpdater);
            ic modifierSetter = m00.d;
            ds0.A(composable, modifierSetter, privacyRowModifier);
            st2.b("Load external profile images", fb2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composable, 6, 0, 262140);
            // The toggle shows the externalImages value and sends changes to updateExternalImages
            // on the same viewModel.
            boolean externalImages = (Boolean) viewModel.externalImages.getValue();
            boolean imagesChanged = composable.h(viewModel);
            Object imagesUpdate = composable.Q();
            if (imagesChanged || imagesUpdate == empty) {
                imagesUpdate = new UnaryMethodReference(1, viewModel, CallController.class, "updateExternalImages",
                        "updateExternalImages(Z)V", 0, 0, 6);
                composable.o0(imagesUpdate);
            }
            kp2.a(externalImages, (co0) (ro0) imagesUpdate, null, false, null, composable, 0);
            composable.q(true);
            st2.b("External images can reveal your IP address and when you read a conversation.", null,
                    colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable, 6, 0,
                    262138);
            // Opens a group that wraps the whole app-updates section. It is closed by the second
            // of the two q(false) calls after the install block, so the calls inside must stay
            // balanced.
            composable.e0(328948888);
            ChatActions.sectionHeader("APP UPDATES", composable, 6);
            // Reuses the row factory, setters and fillWidth from the privacy row. Here ju1.u takes
            // the place of the separate t and y calls used there.
            eb2 updatesRowPolicy = cb2.a(horizontalArrangement, verticalAlignment, composable, 48);
            int updatesRowKey = Long.hashCode(composable.T);
            ar1 updatesRowLocals = composable.l();
            jd1 updatesRowModifier = m63.W(composable, fillWidth);
            composable.h0();
            if (composable.S) {
                composable.k(rowFactory);
            } else {
                composable.r0();
            }
            ds0.A(composable, measurePolicySetter, updatesRowPolicy);
            ds0.A(composable, localsSetter, updatesRowLocals);
            ju1.u(updatesRowKey, composable, compoundKeySetter, composable, nodeUpdater);
            ds0.A(composable, modifierSetter, updatesRowModifier);
            st2.b("Automatically check for updates", fb2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composable, 6, 0, 262140);
            // Reads the automaticChecks value and sends toggles to updateAutomaticChecks.
            boolean automaticChecks = (Boolean) viewModel.automaticChecks.getValue();
            boolean checksChanged = composable.h(viewModel);
            Object checksUpdate = composable.Q();
            if (checksChanged || checksUpdate == empty) {
                checksUpdate = new UnaryMethodReference(1, viewModel, CallController.class, "updateAutomaticChecks",
                        "updateAutomaticChecks(Z)V", 0, 0, 7);
                composable.o0(checksUpdate);
            }
            kp2.a(automaticChecks, (co0) (ro0) checksUpdate, null, false, null, composable, 0);
            composable.q(true);
            // The status line appears only when tn2.n0 returns false for the current updateStatus
            // text. Both branches open a group with a different key, and the shared q(false) after
            // them closes whichever one ran.
            if (!tn2.n0((String) updateStatus.getValue())) {
                composable.e0(328962976);
                st2.b((String) updateStatus.getValue(), null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composable, 0, 0, 262138);
            } else {
                composable.e0(1376414905);
            }
            composable.q(false);
            boolean checkChanged = composable.h(viewModel);
            Object checkAction = composable.Q();
            if (checkChanged || checkAction == empty) {
                // Rebuilt only when viewModel changes. The check button below is disabled while
                // updateBusy holds true, whatever isBusy says.
                checkAction = new ViewModelLambda(viewModel, 4);
                composable.o0(checkAction);
            }
            pw.k((rn0) checkAction, null, !(Boolean) updateBusy.getValue(), null, null, null, ky0.J0, composable,
                    805306368, 506);
            // The install button appears only when availableUpdate is non-null. Its label is built
            // from ContentLambda(8, availableUpdate), and it shares the updateBusy gate with the
            // check button.
            ClientUpdate availableUpdate = (ClientUpdate) viewModel.availableUpdate.getValue();
            if (availableUpdate == null) {
                composable.e0(1608155001);
            } else {
                composable.e0(1608155002);
                boolean installChanged = composable.h(viewModel);
                Object installAction = composable.Q();
                if (installChanged || installAction == empty) {
                    installAction = new NoArgMethodReference(0, viewModel, CallController.class, "installClientUpdate",
                            "installClientUpdate()V", 0, 0, 0);
                    composable.o0(installAction);
                }
                pw.k((rn0) (ro0) installAction, null, !(Boolean) updateBusy.getValue(), null, null, null,
                        p01.D(2129287471, new ContentLambda(8, availableUpdate), composable), composable, 805306368,
                        506);
            }
            composable.q(false);
            composable.q(false);
            ChatActions.sectionHeader("DOWNLOADED MESSAGES", composable, 6);
            st2.b("Recent conversations are stored encrypted on this device for offline reading.", null,
                    colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable, 6, 0,
                    262138);
            // The clear handler is a reference to clearMessageCache on this viewModel, rebuilt
            // only when viewModel changes.
            boolean clearChanged = composable.h(viewModel);
            Object clearAction = composable.Q();
            if (clearChanged || clearAction == empty) {
                clearAction = new NoArgMethodReference(0, viewModel, CallController.class, "clearMessageCache",
                        "clearMessageCache()V", 0, 0, 1);
                composable.o0(clearAction);
            }
            pw.k((rn0) (ro0) clearAction, null, false, null, null, null, ky0.K0, composable, 805306368, 510);
            ChatActions.sectionHeader("TWO-FACTOR AUTHENTICATION", composable, 6);
            // Exactly one branch runs. If two-factor is on, only a notice is shown. Otherwise, a
            // null setup key offers startMfa. Otherwise setup is in progress, so the key, a code
            // field and a confirm button appear. A null current user goes on to the setup-key
            // checks.
            CurrentUser mfaUser = viewModel.currentUser();
            if (mfaUser != null && mfaUser.mfaEnabled) {
                composable.e0(1608758479);
                st2.b("Two-factor authentication is on. Codes from your authenticator app are required at sign-in.",
                        null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composable, 6, 0, 262138);
                composable.q(false);
            } else if ((String) setupKey.getValue() == null) {
                composable.e0(1608970643);
                st2.b("Two-factor authentication is off. A stolen password is then enough to read every room.", null,
                        colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable, 6,
                        0, 262138);
                boolean startChanged = composable.h(viewModel);
                Object startAction = composable.Q();
                if (startChanged || startAction == empty) {
                    startAction = new NoArgMethodReference(0, viewModel, CallController.class, "startMfa",
                            "startMfa()V", 0, 0, 2);
                    composable.o0(startAction);
                }
                // Starting setup is disabled while isBusy is true.
                pw.k((rn0) (ro0) startAction, null, !viewModel.isBusy(), null, null, null, ky0.L0, composable,
                        805306368, 506);
                composable.q(false);
            } else {
                composable.e0(1609282813);
                st2.b("Setup key", null, 0L, 0L, null, jn0.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composable, 1572870, 0, 262078);
                // setupKey is read again here, and an empty string is shown if it has become null.
                String key = (String) setupKey.getValue();
                String keyText = key == null ? "" : key;
                st2.b(keyText, null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composable, 0, 0, 262138);
                sf1 secretState = this.secretState;
                String code = (String) secretState.getValue();
                // There is no change check here: the field's change handler is created only when
                // the slot holds q00.a, and is reused after that.
                Object codeChange = composable.Q();
                if (codeChange == empty) {
                    codeChange = new StateLambda(secretState, 26);
                    composable.o0(codeChange);
                }
                ca1.a(code, (co0) codeChange, fillWidth, false, null, ky0.M0, null, null, false, null,
                        new y01(8, 0, 123), null, true, 0, 0, null, null, composable, 1573296, 12779520, 8224696);
                boolean confirmChanged = composable.h(viewModel);
                Object confirmAction = composable.Q();
                if (confirmChanged || confirmAction == empty) {
                    // The confirm handler captures both viewModel and secretState, but only a
                    // viewModel change rebuilds it.
                    confirmAction = new ViewModelStateLambda(viewModel, secretState, 4);
                    composable.o0(confirmAction);
                }
                // Confirm is enabled only when tn2.n0 returns false for the typed code and the
                // controller is not busy. A busy controller disables it whatever has been typed.
                pw.d((rn0) confirmAction, null, !tn2.n0((String) secretState.getValue()) && !viewModel.isBusy(), null,
                        null, null, null, null, ky0.N0, composable, 805306368, 506);
                composable.q(false);
            }
            // Recovery codes are listed whenever the state holds a non-null list, whichever
            // two-factor branch ran above.
            List recoveryCodes = (List) viewModel.recoveryCodes.getValue();
            if (recoveryCodes == null) {
                composable.e0(1610055859);
            } else {
                composable.e0(1610055860);
                ChatActions.recoveryCodeList(recoveryCodes, composable, 0);
            }
            composable.q(false);
            ChatActions.sectionHeader("NOTIFICATIONS", composable, 6);
            st2.b("Notify me about", null, 0L, 0L, null, jn0.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composable, 1572870, 0, 262078);
            CurrentUser notifyUser = viewModel.currentUser();
            // Falls back to "all" when there is no current user, so the picker always gets a level
            // to show.
            String level = notifyUser != null ? notifyUser.notificationLevel : "all";
            boolean levelChanged = composable.h(viewModel);
            Object levelUpdate = composable.Q();
            if (levelChanged || levelUpdate == empty) {
                levelUpdate = new UnaryMethodReference(1, viewModel, CallController.class, "updatePreference",
                        "updatePreference(Ljava/lang/String;)V", 0, 0, 4);
                composable.o0(levelUpdate);
            }
            ChatActions.notificationLevelPicker(level, (co0) (ro0) levelUpdate, composable, 0);
            st2.b("Applies to your account in this Space, across devices. Whether a notification shows the sender and message text is set by this Space's administrator.",
                    null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((sy2) composable.j(typography)).l, composable, 6, 0, 131066);
            ChatActions.sectionHeader("SESSION", composable, 6);
            // The session handler is CallbackLambda(2, ...), rebuilt when viewModel or callback
            // changes or when the slot is empty.
            boolean sessionChanged = composable.h(viewModel) | composable.f(callback);
            Object sessionAction = composable.Q();
            if (sessionChanged || sessionAction == empty) {
                sessionAction = new CallbackLambda(2, callback, viewModel);
                composable.o0(sessionAction);
            }
            pw.k((rn0) sessionAction, null, false, null, null, null, ky0.O0, composable, 805306368, 510);
            // Closes the column opened by h0 at the top of this branch.
            composable.q(true);
        } else {
            composable.Y();
        }
        return jz2.a;
    }

    /**
     * Dispatches on kind: 0 renders the settings page through settingsContent, and any other value
     * renders the space switcher inline. obj must be an x00 and obj2 an Integer, or the casts
     * throw ClassCastException; a null obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object f(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                return settingsContent(obj, obj2);
            default: {
                // Colours and alignment objects are read once here so that the title, card, every
                // row and the add row all reuse the same values.
                cs0 shape = ky0.p1;
                Theme colors = this.palette;
                long subtleBackground = colors.subtleBackground;
                long outline = colors.outline;
                long cardBackground = colors.cardBackground;
                x00 composable = (x00) obj;
                int intValue = (Integer) obj2;
                df rowArrangement = ky0.a;
                cl rowAlignment = jr0.q;
                jr0 boxScope = jr0.z;
                dl boxAlignment = jr0.g;
                bl columnAlignment = jr0.s;
                ef columnArrangement = ky0.c;
                dl centerAlignment = jr0.k;
                if (composable.V(intValue & 1, (intValue & 3) != 2)) {
                    ki0 fillWidth = hk2.a;
                    jd1 screenModifier = n63.Y(am.I(m63.X(m63.g0(fillWidth)), am.B(composable), false, 14), 0.0F, 0.0F,
                            0.0F, 24.0F, 7);
                    // The screen column is opened with the same node sequence as the settings
                    // column. The final q(true) of this branch closes it.
                    lx screenPolicy = kx.a(columnArrangement, columnAlignment, composable, 0);
                    int screenKey = Long.hashCode(composable.T);
                    ar1 screenLocals = composable.l();
                    jd1 screenMaterialized = m63.W(composable, screenModifier);
                    n00.c.getClass();
                    l10 nodeFactory = m00.b;
                    composable.h0();
                    if (composable.S) {
                        composable.k(nodeFactory);
                    } else {
                        composable.r0();
                    }
                    ic measurePolicySetter = m00.f;
                    ds0.A(composable, measurePolicySetter, screenPolicy);
                    ic localsSetter = m00.e;
                    ds0.A(composable, localsSetter, screenLocals);
                    Integer screenKeyBoxed = screenKey;
                    ic compoundKeySetter = m00.g;
                    ds0.t(composable, screenKeyBoxed, compoundKeySetter);
                    l6 nodeUpdater = m00.h;
                    ds0.y(composable, nodeUpdater);
                    ic modifierSetter = m00.d;
                    ds0.A(composable, modifierSetter, screenMaterialized);
                    // A title box with the "Spaces" text at the centre alignment and the close
                    // control at jr0.l. The q(true) after the close button closes this box.
                    jd1 titleModifier = n63.V(fillWidth, 16.0F, 10.0F);
                    pa1 titlePolicy = km.d(boxAlignment, false);
                    int titleKey = Long.hashCode(composable.T);
                    ar1 titleLocals = composable.l();
                    jd1 titleMaterialized = m63.W(composable, titleModifier);
                    composable.h0();
                    if (composable.S) {
                        composable.k(nodeFactory);
                    } else {
                        composable.r0();
                    }
                    ds0.A(composable, measurePolicySetter, titlePolicy);
                    ds0.A(composable, localsSetter, titleLocals);
                    ju1.u(titleKey, composable, compoundKeySetter, composable, nodeUpdater);
                    ds0.A(composable, modifierSetter, titleMaterialized);
                    gd1 modifier = gd1.a;
                    jd1 titleTextModifier = boxScope.g(modifier, centerAlignment);
                    jn0 titleWeight = jn0.k;
                    st2.b("Spaces", titleTextModifier, 0L, rq0.H(16), null, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composable, 1597446, 0, 262060);
                    jd1 closeAlign = boxScope.g(modifier, jr0.l);
                    // The semantics lambda takes no inputs, so it is created only when the slot
                    // holds q00.a and is never rebuilt.
                    Object closeSemantics = composable.Q();
                    ke empty = q00.a;
                    if (closeSemantics == empty) {
                        closeSemantics = new SemanticsLambda(9);
                        composable.o0(closeSemantics);
                    }
                    jd1 closeModifier = bh2.b(closeAlign, false, (co0) closeSemantics);
                    iz closeContent = ky0.D0;
                    rn0 onAction = this.onAction;
                    // onAction is passed as the click handler as it is, so closing the switcher
                    // calls the same callback that the select and add handlers receive.
                    pw.k(onAction, closeModifier, false, null, null, null, closeContent, composable, 805306368, 508);
                    composable.q(true);
                    st2.b("Select a Space to switch directly without signing out.", n63.V(modifier, 16.0F, 8.0F),
                            colors.mutedText, rq0.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composable, 24630, 0, 262120);
                    jd1 cardPadding = n63.W(modifier, 16.0F, 0.0F, 2);
                    va2 cardShape = j72.b;
                    // The card gets its padding, clip shape, cardBackground and a 1.0F outline
                    // border in that order. Every space row is placed inside this card column.
                    jd1 cardModifier = t60.l(xk1.o(ky0.t(cardPadding, cardShape), cardBackground, shape), 1.0F,
                            outline, cardShape);
                    lx cardPolicy = kx.a(columnArrangement, columnAlignment, composable, 0);
                    int cardKey = Long.hashCode(composable.T);
                    ar1 cardLocals = composable.l();
                    jd1 cardMaterialized = m63.W(composable, cardModifier);
                    composable.h0();
                    if (composable.S) {
                        composable.k(nodeFactory);
                    } else {
                        composable.r0();
                    }
                    ds0.A(composable, measurePolicySetter, cardPolicy);
                    ds0.A(composable, localsSetter, cardLocals);
                    ju1.u(cardKey, composable, compoundKeySetter, composable, nodeUpdater);
                    ds0.A(composable, modifierSetter, cardMaterialized);
                    CallController viewModel = this.viewModel;
                    // Spaces are ordered by ow.D0 with SpaceComparator(5, viewModel). Both the
                    // loop and the label check read this ordered list, not viewModel.spaces()
                    // directly.
                    List spaces = ow.D0(viewModel.spaces(), new SpaceComparator(5, viewModel));
                    composable.e0(-252997475);
                    Iterator iterator = spaces.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only ever grows by one, so this runs only if it
                        // wraps past Integer.MAX_VALUE. In that case pw.d0() is called, and if it
                        // returns, throw null raises NullPointerException.
                        if (index < 0) {
                            pw.d0();
                            throw null;
                        }
                        Account space = (Account) next;
                        // A group label precedes the first space, and the second one too when the first is active.
                        groupLabel: {
                            // Index 0 goes straight to the label. Index 1 reaches it through break
                            // showLabel only when the id of ow.p0(spaces) matches the active id.
                            // Every other row opens and closes an empty group and leaves through
                            // break groupLabel. Example: if ow.p0 yields A and the rows are A
                            // (active), B, C, then A shows "Active Space", B shows "Your Spaces",
                            // and C has no label.
                            showLabel: {
                                if (index != 0) {
                                    if (index == 1) {
                                        String firstId = ((Account) ow.p0(spaces)).id;
                                        Account current = viewModel.activeSpace();
                                        if (firstId.equals(current != null ? current.id : null)) {
                                            break showLabel;
                                        }
                                    }
                                    composable.e0(323583891);
                                    composable.q(false);
                                    break groupLabel;
                                }
                            }
                            composable.e0(546794214);
                            String spaceId = space.id;
                            Account current = viewModel.activeSpace();
                            // The text depends on this row's own id, not on the index. A labelled
                            // row that is active reads "Active Space"; any other labelled row
                            // reads "Your Spaces".
                            String label = spaceId.equals(current != null ? current.id : null) ? "Active Space"
                                    : "Your Spaces";
                            long labelColor = colors.mutedText;
                            mu2 labelStyle = ((sy2) composable.j(uy2.a)).n;
                            st2.b(label, n63.V(xk1.o(hk2.a, subtleBackground, shape), 12.0F, 12.0F), labelColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composable, 0, 0,
                                    131064);
                            composable.q(false);
                        }
                        // Every row after the first gets a divider whose start is inset by 57.0F.
                        // The first row opens and closes an empty group, so the group count stays
                        // the same on both paths.
                        if (index > 0) {
                            composable.e0(1126029708);
                            p01.b(n63.Y(modifier, 57.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composable, 6, 6);
                            composable.q(false);
                        } else {
                            composable.e0(323583891);
                            composable.q(false);
                        }
                        String spaceId = space.id;
                        Account current = viewModel.activeSpace();
                        // Compared against the active id on every pass, so a null active space
                        // makes every row inactive.
                        boolean isActive = spaceId.equals(current != null ? current.id : null);
                        ki0 rowWidth = hk2.a;
                        boolean rowEnabled = !viewModel.isBusy();
                        // isActive is part of the change check, so the select handler is rebuilt
                        // when a row switches between active and inactive. It is also rebuilt when
                        // viewModel, the space or onAction changes.
                        boolean selectChanged = composable.g(isActive) | composable.h(viewModel) | composable.f(space)
                                | composable.f(onAction);
                        Object selectAction = composable.Q();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new SelectSpaceAction(isActive, viewModel, space, onAction);
                            composable.o0(selectAction);
                        }
                        // The whole row is clickable through jy0.s and is disabled while isBusy is
                        // true. The padding is applied outside the clickable modifier.
                        jd1 rowModifier = n63.V(jy0.s(rowWidth, rowEnabled, null, null, (rn0) selectAction, 14), 12.0F,
                                10.0F);
                        eb2 rowPolicy = cb2.a(rowArrangement, rowAlignment, composable, 48);
                        int rowKey = Long.hashCode(composable.T);
                        ar1 rowLocals = composable.l();
                        jd1 rowMaterialized = m63.W(composable, rowModifier);
                        n00.c.getClass();
                        l10 rowFactory = m00.b;
                        composable.h0();
                        if (composable.S) {
                            composable.k(rowFactory);
                        } else {
                            composable.r0();
                        }
                        ic rowPolicySetter = m00.f;
                        ds0.A(composable, rowPolicySetter, rowPolicy);
                        ic rowLocalsSetter = m00.e;
                        ds0.A(composable, rowLocalsSetter, rowLocals);
                        Integer rowKeyBoxed = rowKey;
                        ic rowKeySetter = m00.g;
                        ds0.t(composable, rowKeyBoxed, rowKeySetter);
                        l6 rowUpdater = m00.h;
                        ds0.y(composable, rowUpdater);
                        ic rowModifierSetter = m00.d;
                        ds0.A(composable, rowModifierSetter, rowMaterialized);
                        // A box with no extra modifier holds the 34.0F avatar, plus the badge when
                        // the row is active. The q(true) after the badge group closes it.
                        pa1 avatarPolicy = km.d(boxAlignment, false);
                        int avatarKey = Long.hashCode(composable.T);
                        ar1 avatarLocals = composable.l();
                        jd1 avatarMaterialized = m63.W(composable, modifier);
                        composable.h0();
                        if (composable.S) {
                            composable.k(rowFactory);
                        } else {
                            composable.r0();
                        }
                        ds0.A(composable, rowPolicySetter, avatarPolicy);
                        ds0.A(composable, rowLocalsSetter, avatarLocals);
                        ju1.u(avatarKey, composable, rowKeySetter, composable, rowUpdater);
                        ds0.A(composable, rowModifierSetter, avatarMaterialized);
                        ChatActions.spaceAvatar(viewModel, space, 34.0F, null, composable, 384);
                        // Active rows get a 16.0F box aligned to jr0.o and offset by 3.0F on each
                        // axis, holding an accent-coloured check mark over cardBackground.
                        if (isActive) {
                            composable.e0(1216411254);
                            jd1 badgeModifier = xk1.o(ky0.t(hk2.j(jy0.C(boxScope.g(modifier, jr0.o), 3.0F, 3.0F), 16.0F),
                                    wa2.a), cardBackground, shape);
                            pa1 badgePolicy = km.d(centerAlignment, false);
                            int badgeKey = Long.hashCode(composable.T);
                            ar1 badgeLocals = composable.l();
                            jd1 badgeMaterialized = m63.W(composable, badgeModifier);
                            composable.h0();
                            if (composable.S) {
                                composable.k(rowFactory);
                            } else {
                                composable.r0();
                            }
                            ds0.A(composable, rowPolicySetter, badgePolicy);
                            ds0.A(composable, rowLocalsSetter, badgeLocals);
                            ju1.u(badgeKey, composable, rowKeySetter, composable, rowUpdater);
                            ds0.A(composable, rowModifierSetter, badgeMaterialized);
                            st2.b("\u2713", null, colors.accent, rq0.H(11), null, jn0.l, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composable, 1597446, 0, 262058);
                            composable.q(true);
                        } else {
                            composable.e0(992052381);
                        }
                        // Closes the group that either badge branch opened; the next q(true)
                        // closes the avatar box.
                        composable.q(false);
                        composable.q(true);
                        ca1.c(composable, hk2.n(modifier, 11.0F));
                        // Weight 1.0F with the true flag makes the text column take the width left
                        // between the avatar and the remove button.
                        r21 weight = new r21(1.0F, true);
                        lx textsPolicy = kx.a(columnArrangement, columnAlignment, composable, 0);
                        int textsKey = Long.hashCode(composable.T);
                        ar1 textsLocals = composable.l();
                        jd1 textsMaterialized = m63.W(composable, weight);
                        composable.h0();
                        if (composable.S) {
                            composable.k(rowFactory);
                        } else {
                            composable.r0();
                        }
                        ds0.A(composable, rowPolicySetter, textsPolicy);
                        ds0.A(composable, rowLocalsSetter, textsLocals);
                        ju1.u(textsKey, composable, rowKeySetter, composable, rowUpdater);
                        ds0.A(composable, rowModifierSetter, textsMaterialized);
                        // The display name comes from ds0.r(space), not from a field, and is shown
                        // at size 15 with weight k.
                        String displayName = ds0.r(space);
                        jn0 nameWeight = jn0.k;
                        st2.b(displayName, null, 0L, rq0.H(15), null, nameWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composable, 1597440, 0, 262062);
                        // The subtitle joins space.server and space.username with the separator
                        // string, in mutedText at size 12.
                        st2.b(ju1.j(space.server, " \u00b7 @", space.username), null, colors.mutedText, rq0.H(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composable, 24576, 0,
                                262122);
                        composable.q(true);
                        // A 44.0F remove box clipped to wa2.a over subtleBackground. It is
                        // disabled while isBusy is true, the same as the row.
                        jd1 removeBackground = xk1.o(ky0.t(hk2.j(modifier, 44.0F), wa2.a), subtleBackground, shape);
                        boolean removeEnabled = !viewModel.isBusy();
                        // Only the space is tracked, so a change to secretState alone does not
                        // rebuild the remove handler.
                        boolean removeChanged = composable.f(space);
                        Object removeAction = composable.Q();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new AccountStateLambda(1, space, this.secretState);
                            composable.o0(removeAction);
                        }
                        jd1 removeClickable = jy0.s(removeBackground, removeEnabled, null, null, (rn0) removeAction, 14);
                        boolean semanticsChanged = composable.f(space);
                        Object removeSemantics = composable.Q();
                        if (semanticsChanged || removeSemantics == empty) {
                            // The remove box's semantics lambda is built from the space alone and
                            // rebuilt when the space changes.
                            removeSemantics = new AccountLambda(4, space);
                            composable.o0(removeSemantics);
                        }
                        jd1 removeModifier = bh2.b(removeClickable, false, (co0) removeSemantics);
                        pa1 removePolicy = km.d(centerAlignment, false);
                        int removeKey = Long.hashCode(composable.T);
                        ar1 removeLocals = composable.l();
                        jd1 removeMaterialized = m63.W(composable, removeModifier);
                        composable.h0();
                        if (composable.S) {
                            composable.k(rowFactory);
                        } else {
                            composable.r0();
                        }
                        ds0.A(composable, rowPolicySetter, removePolicy);
                        ds0.A(composable, rowLocalsSetter, removeLocals);
                        ju1.u(removeKey, composable, rowKeySetter, composable, rowUpdater);
                        ds0.A(composable, rowModifierSetter, removeMaterialized);
                        st2.b("\u00d7", null, colors.danger, rq0.H(16), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composable, 24582, 0, 262122);
                        // The first q(true) closes the remove box and the second closes the row,
                        // so each pass through the loop ends balanced.
                        composable.q(true);
                        composable.q(true);
                        index = nextIndex;
                    }
                    // q(false) closes the loop group opened before iteration, and q(true) then
                    // closes the card column.
                    composable.q(false);
                    composable.q(true);
                    // The add row sits below the card with 16.0F padding and full width, using the
                    // same cardBackground and outline border as the card.
                    jd1 addPadding = n63.U(modifier, 16.0F).c(hk2.a);
                    va2 addShape = j72.b;
                    jd1 addBorder = t60.l(xk1.o(ky0.t(addPadding, addShape), cardBackground, shape), 1.0F, outline,
                            addShape);
                    boolean addEnabled = !viewModel.isBusy();
                    // Rebuilt when onAction or viewModel changes. The whole row is disabled while
                    // isBusy is true.
                    boolean addChanged = composable.f(onAction) | composable.h(viewModel);
                    Object addAction = composable.Q();
                    if (addChanged || addAction == empty) {
                        addAction = new CallbackLambda(onAction, viewModel);
                        composable.o0(addAction);
                    }
                    jd1 addModifier = n63.V(jy0.s(addBorder, addEnabled, null, null, (rn0) addAction, 14), 12.0F, 14.0F);
                    eb2 addPolicy = cb2.a(rowArrangement, rowAlignment, composable, 48);
                    int addKey = Long.hashCode(composable.T);
                    ar1 addLocals = composable.l();
                    jd1 addMaterialized = m63.W(composable, addModifier);
                    n00.c.getClass();
                    l10 addFactory = m00.b;
                    composable.h0();
                    if (composable.S) {
                        composable.k(addFactory);
                    } else {
                        composable.r0();
                    }
                    ds0.A(composable, m00.f, addPolicy);
                    ds0.A(composable, m00.e, addLocals);
                    ds0.t(composable, addKey, m00.g);
                    ds0.y(composable, m00.h);
                    ds0.A(composable, m00.d, addMaterialized);
                    long accent = colors.accent;
                    long plusSize = rq0.H(18);
                    jn0 addWeight = jn0.j;
                    // The "+" gets a fixed 24.0F width and uq2(3), with a 12.0F spacer before the
                    // "Add Space" text.
                    st2.b("+", hk2.n(modifier, 24.0F), accent, plusSize, null, addWeight, null, 0L, null, new uq2(3), 0L,
                            0, false, 0, 0, null, composable, 1597494, 0, 261032);
                    ca1.c(composable, hk2.n(modifier, 12.0F));
                    st2.b("Add Space", null, colors.accent, rq0.H(15), null, addWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composable, 1597446, 0, 262058);
                    // The first q(true) closes the add row and the second closes the screen column
                    // opened at the top of this branch.
                    composable.q(true);
                    composable.q(true);
                } else {
                    composable.Y();
                }
                // Both the rendered path and the Y() path return the same jz2.a.
                return jz2.a;
            }
        }
    }

    /**
     * Builds the switcher variant. The palette-first parameter order is what sets kind to 1, as
     * opposed to the settings constructor.
     */
    public SettingsComposable(Theme palette, CallController viewModel, rn0 onAction, sf1 secretState) {
        kind = 1;
        this.palette = palette;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.secretState = secretState;
    }
}
