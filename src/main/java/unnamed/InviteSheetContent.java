/*
 * Renders an invitation sheet during composition as a scrollable column whose content depends on
 * whether an invitation result exists. With no result it shows a username field, an email-delivery
 * checkbox or an explanation (chosen by the view model's isConnectingFlow), and an administrator
 * checkbox; all of these are disabled while busyState is true. With a result it shows a
 * queued-delivery message or a share hint, and, when a usable link came back, the link with copy
 * and share buttons. An error text from errorState follows in both cases. The sf1 holders are
 * shared state: they are read here and written by the callbacks built here.
 */
package unnamed;

import android.content.Context;

public final class InviteSheetContent implements go0 {
    public final CallController viewModel;
    public final InvitationResult invitation;
    public final sf1 usernameState;
    public final sf1 adminState;
    public final sf1 busyState;
    public final boolean passwordEnabled;
    public final sf1 emailAllowed;
    public final sf1 adminCheckbox;
    public final Context context;
    public final sf1 linkCopied;
    public final sf1 errorState;

    public InviteSheetContent(CallController viewModel, InvitationResult invitation, sf1 usernameState, sf1 adminState, sf1 busyState, boolean passwordEnabled, sf1 emailAllowed, sf1 adminCheckbox, Context context, sf1 linkCopied, sf1 errorState) {
        this.viewModel = viewModel;
        this.invitation = invitation;
        this.usernameState = usernameState;
        this.adminState = adminState;
        this.busyState = busyState;
        this.passwordEnabled = passwordEnabled;
        this.emailAllowed = emailAllowed;
        this.adminCheckbox = adminCheckbox;
        this.context = context;
        this.linkCopied = linkCopied;
        this.errorState = errorState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x00 composer = (x00) obj;
        int intValue = (Integer) obj2;
        cl rowAlignment = jr0.q;
        df rowArrangement = ObjectUtils.a;
        // Skip the content when the composer reports nothing to recompose
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            be2 scrollState = am.B(composer);
            gd1 modifier = gd1.a;
            jd1 scrollModifier = am.I(modifier, scrollState, false, 14);
            // The column's measure policy is built from a 14.0F spacing value and jr0.s, and is
            // applied to the node below through setPolicy.
            lx columnPolicy = kx.a(new gf(14.0F, new cf(0, (byte) 0)), jr0.s, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            ar1 localMap = composer.l();
            jd1 columnModifier = m63.W(composer, scrollModifier);
            n00.c.getClass();
            l10 nodeFactory = m00.b;
            // The node must be opened before the setters below apply policy, locals, key and
            // modifier to it. When composer.S is set the node is created with nodeFactory;
            // otherwise r0 is called instead. The same sequence repeats for every row below.
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            ic setPolicy = m00.f;
            ds0.A(composer, setPolicy, columnPolicy);
            ic setLocals = m00.e;
            ds0.A(composer, setLocals, localMap);
            Integer keyValue = compositeKey;
            ic setKey = m00.g;
            ds0.t(composer, keyValue, setKey);
            l6 setKeyUpdate = m00.h;
            ds0.y(composer, setKeyUpdate);
            ic setModifier = m00.d;
            ds0.A(composer, setModifier, columnModifier);
            CallController viewModel = this.viewModel;
            // The heading text is the current user id from the view model, styled with field i of
            // the typography read from uy2.a.
            String title = viewModel.getCurrentUserId();
            jn2 typography = uy2.a;
            st2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((sy2) composer.j(typography)).i, composer, 0, 0, 131070);
            InvitationResult invitation = this.invitation;
            sf1 usernameState = this.usernameState;
            ke empty = q00.a;
            // A null invitation selects the input form; a non-null one selects the result view.
            // Each branch opens its own e0 group with a distinct key and closes it with q(false).
            if (invitation == null) {
                composer.e0(166915911);
                st2.b("They choose their username and password when they join.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                String str = (String) usernameState.getValue();
                // The field is tagged "invitation.email" even though its text comes from
                // usernameState.
                jd1 emailModifier = ha1.U(hk2.a, "invitation.email");
                sf1 adminState = this.adminState;
                boolean booleanValue = (Boolean) adminState.getValue();
                zm2 busyState = this.busyState;
                boolean enabled = !(Boolean) busyState.getValue();
                y01 keyboardOptions = new y01(6, 0, 123);
                // The callback is rebuilt only when usernameState changed or the stored slot is
                // still empty; otherwise the instance stored earlier with o0 is reused. Every
                // callback below follows this same pattern.
                boolean usernameChanged = composer.f(usernameState);
                Object onValueChange = composer.Q();
                if (usernameChanged || onValueChange == empty) {
                    onValueChange = new TwoStateCallback(usernameState, adminState, 0);
                    composer.o0(onValueChange);
                }
                boolean passwordEnabled = this.passwordEnabled;
                // The label content depends on passwordEnabled, and the hint content depends on
                // both adminState and passwordEnabled.
                MapUtils.a(str, (co0) onValueChange, emailModifier, enabled, null, Defaults.D(-892605600, new FieldLabelContent(passwordEnabled, 0, (byte) 0), composer), null, Defaults.D(356947123, new FieldHintContent(1, adminState, passwordEnabled), composer), booleanValue, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212400);
                // The email checkbox appears only while isConnectingFlow is true; otherwise a text
                // explains that a shareable link is returned instead.
                if ((Boolean) viewModel.isConnectingFlow.getValue()) {
                    composer.e0(168001190);
                    eb2 rowPolicy = cb2.a(rowArrangement, rowAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    ar1 rowLocals = composer.l();
                    jd1 rowModifier = m63.W(composer, modifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ds0.A(composer, setPolicy, rowPolicy);
                    ds0.A(composer, setLocals, rowLocals);
                    // Applies the row's key through setKey and setKeyUpdate, the same two steps
                    // the column performed inline.
                    DateFormatter.u(rowKey, composer, setKey, composer, setKeyUpdate);
                    ds0.A(composer, setModifier, rowModifier);
                    sf1 emailAllowed = this.emailAllowed;
                    boolean emailChecked = (Boolean) emailAllowed.getValue();
                    boolean emailChanged = composer.f(emailAllowed);
                    Object onEmailChange = composer.Q();
                    if (emailChanged || onEmailChange == empty) {
                        // Index 1 selects a different TwoStateCallback behavior than the username
                        // field's index 0, over the emailAllowed and adminState pair.
                        onEmailChange = new TwoStateCallback(emailAllowed, adminState, 1);
                        composer.o0(onEmailChange);
                    }
                    t60.b(emailChecked, (co0) onEmailChange, null, !(Boolean) busyState.getValue(), null, composer, 0, 52);
                    st2.b("Send invitation by email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // q(true) closes the row node before q(false) closes the branch group;
                    // reversing them would break the pairing with the earlier h0 and e0 calls.
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.e0(168295008);
                    st2.b("Email delivery is not configured for this Space, so you get a link to share yourself.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.q(false);
                }
                eb2 adminRowPolicy = cb2.a(rowArrangement, rowAlignment, composer, 48);
                int adminRowKey = Long.hashCode(composer.T);
                ar1 adminRowLocals = composer.l();
                jd1 adminRowModifier = m63.W(composer, modifier);
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                ds0.A(composer, setPolicy, adminRowPolicy);
                ds0.A(composer, setLocals, adminRowLocals);
                DateFormatter.u(adminRowKey, composer, setKey, composer, setKeyUpdate);
                ds0.A(composer, setModifier, adminRowModifier);
                sf1 adminCheckbox = this.adminCheckbox;
                boolean adminChecked = (Boolean) adminCheckbox.getValue();
                boolean adminChanged = composer.f(adminCheckbox);
                Object onAdminChange = composer.Q();
                if (adminChanged || onAdminChange == empty) {
                    // Only adminCheckbox is captured, so this toggle changes no other state.
                    onAdminChange = new StateCallback(adminCheckbox, 6);
                    composer.o0(onAdminChange);
                }
                t60.b(adminChecked, (co0) onAdminChange, null, !(Boolean) busyState.getValue(), null, composer, 0, 52);
                st2.b("Make this person an administrator", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.q(true);
                composer.q(false);
            } else {
                // The username state is reused as the email fallback for the queued message.
                zm2 emailState = usernameState;
                String status = invitation.status;
                composer.e0(168781181);
                String message;
                // For a "queued" status with a null invitation.email, the message uses the
                // username text passed through StringUtils.E0. Any other status gets the generic
                // share hint.
                if (ObjectUtils.l(status, "queued")) {
                    String email = invitation.email;
                    message = DateFormatter.z("The invitation to ", email == null ? StringUtils.E0((String) emailState.getValue()).toString() : email, " is queued for email delivery.");
                } else {
                    message = "Share this invitation link with the person you want to invite.";
                }
                st2.b(message, ha1.U(modifier, "invitation.success"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                String link = invitation.link;
                // A link for which StringUtils.n0 returns true is treated as absent, so the copy
                // and share row is skipped.
                if (link == null || StringUtils.n0(link)) {
                    link = null;
                }
                if (link != null) {
                    composer.e0(169198844);
                    gr0.b(null, Defaults.D(-1465643757, new TextContent(link, 1), composer), composer, 48);
                    eb2 buttonRowPolicy = cb2.a(rowArrangement, jr0.p, composer, 0);
                    int buttonRowKey = Long.hashCode(composer.T);
                    ar1 buttonRowLocals = composer.l();
                    jd1 buttonRowModifier = m63.W(composer, modifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ds0.A(composer, setPolicy, buttonRowPolicy);
                    ds0.A(composer, setLocals, buttonRowLocals);
                    DateFormatter.u(buttonRowKey, composer, setKey, composer, setKeyUpdate);
                    ds0.A(composer, setModifier, buttonRowModifier);
                    Context context = this.context;
                    // The plain | operator makes every composer.h and composer.f check run on each
                    // pass instead of stopping at the first changed value.
                    boolean contextChanged = composer.h(context) | composer.f(link);
                    sf1 linkCopied = this.linkCopied;
                    boolean copyChanged = contextChanged | composer.f(linkCopied);
                    Object onCopy = composer.Q();
                    if (copyChanged || onCopy == empty) {
                        // The copy action captures context, link and linkCopied, so it is rebuilt
                        // if any of the three changes. The button's content shows linkCopied.
                        onCopy = new ContextStateAction(context, link, linkCopied, 4);
                        composer.o0(onCopy);
                    }
                    pw.k((rn0) onCopy, null, false, null, null, null, Defaults.D(-627855083, new StateContent(linkCopied, 1), composer), composer, 805306368, 510);
                    boolean shareChanged = composer.h(context) | composer.f(link);
                    Object onShare = composer.Q();
                    if (shareChanged || onShare == empty) {
                        // The share action depends only on context and link, so a change to
                        // linkCopied does not rebuild it.
                        onShare = new ContextTextAction(17, context, link);
                        composer.o0(onShare);
                    }
                    pw.k((rn0) onShare, null, false, null, null, null, am.i, composer, 805306368, 510);
                    composer.q(true);
                    // The warning text is closed by q(false) below together with the link group,
                    // after q(true) has already closed the button row.
                    st2.b("Copy it now: for safety the link is not shown again once this dialog closes. You can always create a new one.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((sy2) composer.j(typography)).l, composer, 6, 0, 131070);
                    composer.q(false);
                } else {
                    // With no link, a queued status shows nothing extra, but it still opens the
                    // empty group 163356429 so that the q(false) below has a matching start.
                    if (!ObjectUtils.l(status, "queued")) {
                        composer.e0(170818904);
                        st2.b("The Space created the invitation but did not return its link.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.e0(163356429);
                    }
                    composer.q(false);
                }
                // Closes the result-view group opened with key 168781181.
                composer.q(false);
            }
            String error = (String) this.errorState.getValue();
            if (error == null) {
                // An empty group is opened when there is no error, so the q(false) below always
                // has a match.
                composer.e0(170976290);
            } else {
                composer.e0(170976291);
                // The error is drawn in color w from the palette read through dx.a and is tagged
                // "invitation.error".
                long errorColor = ((bx) composer.j(dx.a)).w;
                st2.b(error, ha1.U(modifier, "invitation.error"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            }
            composer.q(false);
            // Closes the outer column node.
            composer.q(true);
        } else {
            // Y runs only when the skip check fails, leaving the content from the previous pass in
            // place.
            composer.Y();
        }
        return jz2.a;
    }
}
