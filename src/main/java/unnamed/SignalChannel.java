package unnamed;

import app.norlatix.relaii.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The root content that MainActivity sets, and the small lambdas it hands to the toolkit, one
 * class with a branch per kind. Kind 7 is the root: the sign-in form while nobody is signed in,
 * the signed-in Space after. Kind 0 is the sign-in button's label, kind 1 its click, kind 3 the
 * coroutine body that signs in through ServerConnectJob.
 *
 * The signed-out screen has three forms: the sign-in form; the join form (SpaceJoinContent mode
 * 1, reached with the "Create account" text button), which checks a registration code and then
 * creates the account; and, while a sign-in waits for its two-factor code (PendingMfa), the
 * authentication-code form. Their kinds: 4 the join button's content, 5 its click, 6 and 10 the
 * clicks that open and leave the join form, 14 and 9 the bodies that check the code and create
 * the account, 11 the code form's click, 12 the body that verifies the code, 13 the click that
 * drops the waiting sign-in.
 */
public final class SignalChannel implements pn0, an0 {
    public final int kind;
    public final Object capture;
    public final ae1 addressState;
    public final ae1 loginState;
    public final ae1 passwordState;
    /** The join form whose states the join kinds read (4, 5, 9, 14). */
    public final SpaceJoinContent joinForm;

    public SignalChannel(int kind, Object capture) {
        this(kind, capture, null, null, null);
    }

    public SignalChannel(int kind, Object capture, ae1 addressState, ae1 loginState, ae1 passwordState) {
        this.kind = kind;
        this.capture = capture;
        this.addressState = addressState;
        this.loginState = loginState;
        this.passwordState = passwordState;
        this.joinForm = null;
    }

    public SignalChannel(int kind, Object capture, SpaceJoinContent joinForm) {
        this.kind = kind;
        this.capture = capture;
        this.addressState = null;
        this.loginState = null;
        this.passwordState = null;
        this.joinForm = joinForm;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
        zu2 unit = zu2.a;
        switch (kind) {
            case 0: {
                f10 composer = (f10) arg0;
                int changed = (Integer) arg1;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    op2.b("Sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                // While a step runs a small spinner replaces the label; otherwise the label is
                // "Check code" until a code was found valid, "Create account" after.
                RoomViewModel model = (RoomViewModel) capture;
                f10 composer = (f10) arg0;
                int changed = (Integer) arg1;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    if (model.getLoading()) {
                        composer.e0(-2102325313);
                        nt1.b(of2.k(tb1.a, 18.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        composer.q(false);
                    } else {
                        composer.e0(-2102322468);
                        op2.b(joinForm.secondState.getValue() == null ? "Check code" : "Create account", null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 14: {
                // Checks the registration code on the typed Space: a code invitation goes into the
                // form's invitation state (the detail fields replace the code), anything else
                // leaves it null with the reason shown.
                RoomViewModel model = (RoomViewModel) capture;
                SpaceJoinContent form = joinForm;
                ae1 invitation = form.secondState;
                return InviteCodeCoroutineKt.checkInviteCode(model, (String) form.firstState.getValue(),
                        (String) form.thirdState.getValue(), found -> {
                            invitation.setValue(found);
                            return kotlin.Unit.INSTANCE;
                        }, (Continuation) arg1);
            }
            case 9: {
                // Creates the account with the checked code; signUpCoroutine signs in with the
                // session the Space answers with. The code is sent as the check read it (trimmed).
                RoomViewModel model = (RoomViewModel) capture;
                SpaceJoinContent form = joinForm;
                return SignUpCoroutineKt.signUpCoroutine(model, (String) form.firstState.getValue(),
                        yi2.u0((String) form.thirdState.getValue()).toString(), (String) ((ae1) form.firstValue).getValue(),
                        (String) ((ae1) form.secondValue).getValue(), (String) ((ae1) form.thirdValue).getValue(),
                        (String) ((ae1) form.fourthValue).getValue(), (String) ((ae1) form.fifthValue).getValue(),
                        (Continuation) arg1);
            }
            case 12: {
                // The code field's state travels in addressState's slot.
                RoomViewModel model = (RoomViewModel) capture;
                return SignInSteps.verifyMfa(model, (String) addressState.getValue(), (Continuation) arg1);
            }
            case 3: {
                // arg0 is the coroutine scope, arg1 the continuation the sign-in reports to.
                RoomViewModel model = (RoomViewModel) capture;
                return new ServerConnectJob(model, (String) addressState.getValue(), (String) loginState.getValue(),
                        (String) passwordState.getValue()).invoke((Continuation) arg1);
            }
            default: {
                MainActivity activity = (MainActivity) capture;
                f10 composer = (f10) arg0;
                int changed = (Integer) arg1;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    RoomViewModel model = activity.getViewModel().model;
                    tx columnPolicy = rx.a(new pf(12.0F, new lf(0, (byte) 0)), nq0.r, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    uo1 localMap = composer.l();
                    wb1 materialized = r60.D(composer, of2.c);
                    composer.h0();
                    if (composer.S) {
                        composer.k(u00.b);
                    } else {
                        composer.r0();
                    }
                    qy0.x(composer, u00.e, columnPolicy);
                    qy0.x(composer, u00.d, localMap);
                    qy0.o(composer, keyHash, u00.f);
                    qy0.w(composer, u00.g);
                    qy0.x(composer, u00.c, materialized);
                    Account account = model.getCurrentUser();
                    if (account == null) {
                        composer.e0(-1120458839);
                        signInForm(model, composer);
                        composer.q(false);
                    } else {
                        composer.e0(-1120441210);
                        SignedInContent.compose(model, account, composer);
                        composer.q(false);
                    }
                    String error = model.getErrorMessage();
                    if (error != null) {
                        composer.e0(-1120420117);
                        op2.b(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }

    /** The clicks: kind 1 (and any kind without a case) signs in with what the form holds. */
    @Override
    public final Object a() {
        switch (kind) {
            case 5: {
                // The join button: checks the code first, creates the account once it is valid.
                RoomViewModel model = (RoomViewModel) capture;
                model.launchJob(new SignalChannel(joinForm.secondState.getValue() == null ? 14 : 9, model, joinForm));
                return zu2.a;
            }
            case 6:
            case 10: {
                // Opening or leaving the join form (whose flag travels in addressState's slot);
                // the message the other form left goes with it. Leaving also drops what the join
                // form checked, since its states go with its group.
                RoomViewModel model = (RoomViewModel) capture;
                addressState.setValue(kind == 6);
                model.setErrorMessage(null);
                return zu2.a;
            }
            case 11: {
                RoomViewModel model = (RoomViewModel) capture;
                model.launchJob(new SignalChannel(12, model, addressState, null, null));
                return zu2.a;
            }
            case 13: {
                RoomViewModel model = (RoomViewModel) capture;
                model.setPendingMfa(null);
                model.setErrorMessage(null);
                return zu2.a;
            }
            default: {
                RoomViewModel model = (RoomViewModel) capture;
                CoroutineLauncher.launch(model.scope, null, new SignalChannel(3, model, addressState, loginState, passwordState), 3);
                return zu2.a;
            }
        }
    }

    /**
     * The signed-out screen: the authentication-code form while a sign-in waits for its code,
     * else the join form once "Create account" was pressed, else the sign-in form (Space address,
     * user name and password, and the button that signs in with them). The address is shared by
     * the sign-in and join forms.
     */
    private static void signInForm(RoomViewModel model, f10 composer) {
        hb empty = y00.a;
        ae1 address = remembered(composer, empty);
        ae1 login = remembered(composer, empty);
        ae1 password = remembered(composer, empty);
        ae1 joiningState = SignedInContent.remembered(composer, empty, Boolean.FALSE);
        gi0 fillWidth = of2.a;
        if (model.getPendingMfa() != null) {
            composer.e0(-1120470211);
            codeForm(model, composer, empty);
            composer.q(false);
        } else if ((Boolean) joiningState.getValue()) {
            composer.e0(-1120470212);
            joinForm(model, address, joiningState, composer, empty);
            composer.q(false);
        } else {
            composer.e0(-1120470213);
            jz0.b(address.getValue(), new SetValueCallback(address, 19), fillWidth, true, null, new FormLabelLambda(2),
                    new FormLabelLambda(9), new FormLabelLambda(0), null, new nz0(5, 0, 123), null, true, 0, 0, null, null,
                    composer, 0, 0, 0);
            jz0.b(login.getValue(), new SetValueCallback(login, 21), fillWidth, true, null, new FormLabelLambda(5),
                    null, null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
            jz0.b(password.getValue(), new SetValueCallback(password, 24), fillWidth, true, null, new FormLabelLambda(16),
                    null, null, new mn1(), new nz0(7, 0, 123), null, true, 0, 0, null, null, composer, 0, 0, 0);
            boolean enabled = !model.getLoading();
            Object onClick = composer.Q();
            if (composer.h(model) || onClick == empty) {
                onClick = new SignalChannel(1, model, address, login, password);
                composer.o0(onClick);
            }
            bx0.g(onClick, fillWidth, enabled, null, null, null, new SignalChannel(0, null), composer, 0, 0);
            Object onJoin = composer.Q();
            if (composer.h(model) || onJoin == empty) {
                onJoin = new SignalChannel(6, model, joiningState, null, null);
                composer.o0(onJoin);
            }
            Objects2.textButton(onJoin, null, enabled, null, null, null, new g2.Label("Create account"), composer, 0, 0);
            composer.q(false);
        }
    }

    /**
     * The join form: SpaceJoinContent mode 1 (address and registration code, then the detail
     * fields once the code was found valid), the button that checks the code or creates the
     * account, and "Cancel" back to the sign-in form.
     */
    private static void joinForm(RoomViewModel model, ae1 address, ae1 joining, f10 composer, hb empty) {
        ae1 invitationState = SignedInContent.remembered(composer, empty, null);
        ae1 code = remembered(composer, empty);
        ae1 username = remembered(composer, empty);
        ae1 name = remembered(composer, empty);
        ae1 email = remembered(composer, empty);
        ae1 password = remembered(composer, empty);
        ae1 confirmation = remembered(composer, empty);
        Object form = composer.Q();
        if (form == empty) {
            form = new SpaceJoinContent(address, invitationState, code, username, name, email, password, confirmation);
            composer.o0(form);
        }
        SpaceJoinContent joinForm = (SpaceJoinContent) form;
        joinForm.e(composer, 0);
        boolean enabled = !model.getLoading();
        Object onClick = composer.Q();
        if (composer.h(model) || onClick == empty) {
            onClick = new SignalChannel(5, model, joinForm);
            composer.o0(onClick);
        }
        bx0.g(onClick, of2.a, enabled, null, null, null, new SignalChannel(4, model, joinForm), composer, 0, 0);
        Object onCancel = composer.Q();
        if (composer.h(model) || onCancel == empty) {
            onCancel = new SignalChannel(10, model, joining, null, null);
            composer.o0(onCancel);
        }
        Objects2.textButton(onCancel, null, true, null, null, null, new g2.Label("Cancel"), composer, 0, 0);
    }

    /**
     * The second step of a sign-in that needs a code from the authenticator app: the
     * "Authentication code" field, the button that verifies the code and signs in, and "Cancel",
     * which drops the waiting sign-in.
     */
    private static void codeForm(RoomViewModel model, f10 composer, hb empty) {
        ae1 code = remembered(composer, empty);
        gi0 fillWidth = of2.a;
        jz0.b(code.getValue(), new SetValueCallback(code, 26), fillWidth, true, null, new FormLabelLambda(21), null, null,
                null, new nz0(8, 0, 123), null, true, 0, 0, null, null, composer, 0, 0, 0);
        boolean enabled = !model.getLoading();
        Object onClick = composer.Q();
        if (composer.h(model) || onClick == empty) {
            onClick = new SignalChannel(11, model, code, null, null);
            composer.o0(onClick);
        }
        bx0.g(onClick, fillWidth, enabled, null, null, null, new SignalChannel(0, null), composer, 0, 0);
        Object onCancel = composer.Q();
        if (composer.h(model) || onCancel == empty) {
            onCancel = new SignalChannel(13, model);
            composer.o0(onCancel);
        }
        Objects2.textButton(onCancel, null, true, null, null, null, new g2.Label("Cancel"), composer, 0, 0);
    }

    /** A state remembered in the next slot, holding "" when first composed. */
    private static ae1 remembered(f10 composer, hb empty) {
        return SignedInContent.remembered(composer, empty, "");
    }

    // ---- calls: kind 8 is a call's screen-share sink (capture: the CallSession, as CallSessionEvents) ----

    /** Somebody started, took over or stopped sharing a screen in the call (share null: nobody shares). */
    public final void onShare(MediaStateAxis share, String reason) {
        ((CallSessionEvents) capture).onShareChanged(share, reason);
    }
}
