package unnamed;

import app.norlatix.relaii.MainActivity;
import kotlin.coroutines.Continuation;

/**
 * The root content that MainActivity sets, and the small lambdas it hands to the toolkit, one
 * class with a branch per kind. Kind 7 is the root: the sign-in form while nobody is signed in,
 * the signed-in Space after. Kind 0 is the sign-in button's label, kind 1 its click, kind 3 the
 * coroutine body that signs in through ServerConnectJob.
 */
public final class SignalChannel implements pn0, an0 {
    public final int kind;
    public final Object capture;
    public final ae1 addressState;
    public final ae1 loginState;
    public final ae1 passwordState;

    public SignalChannel(int kind, Object capture) {
        this(kind, capture, null, null, null);
    }

    public SignalChannel(int kind, Object capture, ae1 addressState, ae1 loginState, ae1 passwordState) {
        this.kind = kind;
        this.capture = capture;
        this.addressState = addressState;
        this.loginState = loginState;
        this.passwordState = passwordState;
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

    /** The sign-in click: signs in with what the form holds, in the view model's scope. */
    @Override
    public final Object a() {
        RoomViewModel model = (RoomViewModel) capture;
        CoroutineLauncher.launch(model.scope, null, new SignalChannel(3, model, addressState, loginState, passwordState), 3);
        return zu2.a;
    }

    /** Space address, user name and password, and the button that signs in with them. */
    private static void signInForm(RoomViewModel model, f10 composer) {
        hb empty = y00.a;
        ae1 address = remembered(composer, empty);
        ae1 login = remembered(composer, empty);
        ae1 password = remembered(composer, empty);
        gi0 fillWidth = of2.a;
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
    }

    /** A state remembered in the next slot, holding "" when first composed. */
    private static ae1 remembered(f10 composer, hb empty) {
        Object state = composer.Q();
        if (state == empty) {
            state = zz0.z("");
            composer.o0(state);
        }
        return (ae1) state;
    }
}
