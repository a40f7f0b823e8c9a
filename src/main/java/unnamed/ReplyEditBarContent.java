/*
 * Draws the area above the message input as one callback that receives a composer and a change
 * mask, emitting up to five sections in fixed order: reply row, edit row, formatting buttons,
 * attachment cards and suggestion rows. The last two, and the insert-table button, appear only
 * while $editMessage is null. Observable holders (sf1) are read for their current values on every
 * run, and the click callbacks built here capture those same holders so user actions write back
 * into them. Each section opens with an e0 call carrying its own integer and is matched by a
 * q(false); an absent section uses the shared key 1753554588 instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Content shown above the message input: reply and edit previews, formatting buttons, attachments and suggestion rows.
public final class ReplyEditBarContent implements go0 {
    /**
     * Message previewed in the reply row; null skips that row entirely and takes the
     * e0(1753554588) branch.
     */
    public final Message $replyMessage;
    /**
     * Holder whose value is cast to a List of Attachment; an empty list, or any non-null
     * $editMessage, hides the attachment column.
     */
    public final sf1 $attachments;
    /**
     * Passed unchanged into every FormatAction and into the retry AttachmentAction, and compared
     * through comp.h in their rebuild checks.
     */
    public final CallController $textState;
    /**
     * Non-null switches the bar into edit mode: the edit row is drawn, and the insert-table
     * button, attachments and suggestions are all skipped.
     */
    public final Message $editMessage;
    public final String $draftText;
    /**
     * Passed into every FormatAction and the retry AttachmentAction, and compared through comp.f
     * in their rebuild checks.
     */
    public final ResourceRequest $styleState;
    /**
     * Tested through ChatActions.isEnabled to decide whether the formatting button row is drawn at
     * all.
     */
    public final sf1 $formattingVisible;
    /**
     * Holder whose value is cast to a List of Suggestion; each row captures this holder plus
     * either its position or its item.
     */
    public final sf1 $suggestions;
    public final ClickCallback $onReply;
    /**
     * Holder read as a String; null leaves the edit row with only its "Editing message" line.
     */
    public final sf1 $quoteText;
    /**
     * Captured only by the insert-table StateAction, which is built once and never rebuilt from
     * changed inputs.
     */
    public final sf1 $insertTableRequest;
    /**
     * Holder of a Boolean; its negation is passed to jy0.s for the edit row's close button.
     */
    public final sf1 $saveEnabled;
    public final gt2 $selectionRange;
    public final sf1 $selectionEnd;
    public final ClickCallback $onSave;
    public final Theme $theme;
    public final sf1 $selectionStart;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature and not the field list.
     */
    public ReplyEditBarContent(
            Message replyMessage,
            Theme theme,
            Message editMessage,
            ClickCallback onReply,
            ClickCallback onSave,
            sf1 quoteText,
            sf1 saveEnabled,
            sf1 formattingVisible,
            sf1 selectionStart,
            sf1 selectionEnd,
            CallController textState,
            ResourceRequest styleState,
            String draftText,
            gt2 selectionRange,
            sf1 insertTableRequest,
            sf1 attachments,
            sf1 suggestions) {
        this.$replyMessage = replyMessage;
        this.$theme = theme;
        this.$editMessage = editMessage;
        this.$onReply = onReply;
        this.$onSave = onSave;
        this.$quoteText = quoteText;
        this.$saveEnabled = saveEnabled;
        this.$formattingVisible = formattingVisible;
        this.$selectionStart = selectionStart;
        this.$selectionEnd = selectionEnd;
        this.$textState = textState;
        this.$styleState = styleState;
        this.$draftText = draftText;
        this.$selectionRange = selectionRange;
        this.$insertTableRequest = insertTableRequest;
        this.$attachments = attachments;
        this.$suggestions = suggestions;
    }

    @Override
    public final Object f(Object composer, Object i) {
        // Shared shape: used for the background of both preview bars and for the attachment file
        // tiles.
        cs0 rectShape = ky0.p1;
        Theme theme = this.$theme;
        // Both preview bars read this single value, so reply and edit rows always share a
        // background colour.
        long barColor = theme.barBackground;
        x00 comp = (x00) composer;
        int changed = (Integer) i;
        df startArrangement = ky0.a;
        ef topArrangement = ky0.c;
        bl startAlignment = jr0.s;
        dl centerAlignment = jr0.k;
        cl centerVertically = jr0.q;
        // Only the two lowest bits of the mask are examined: changed = 2 gives V(0, false),
        // changed = 3 gives V(1, true). When V returns false nothing is drawn and Y is called
        // instead.
        if (comp.V(changed & 1, (changed & 3) != 2)) {
            AppIcon closeIcon = AppIcon.Close;
            gd1 baseModifier = gd1.a;
            Message replyMessage = this.$replyMessage;
            // Every remembered object below is built the same way: when Q() returns this exact
            // object, a new one is constructed and passed to o0; otherwise the object Q() returned
            // is reused as is.
            ke empty = q00.a;
            if (replyMessage != null) {
                comp.e0(1917239207);
                // Sender and subtitle are looked up once and reused for the display name and the
                // optional suffix.
                SenderInfo sender = Senders.senderOf(replyMessage);
                String subtitle = Senders.subtitle(sender);
                // Background of barColor in rectShape, then padding values 12, 2, 4, 2; the edit
                // row builds the identical chain.
                jd1 barModifier = UiHelpers.paddingEach(xk1.o(hk2.a, barColor, rectShape), 12.0F, 2.0F, 4.0F, 2.0F);
                eb2 rowPolicy = cb2.a(new gf(8.0F, new cf(0, (byte) 0)), centerVertically, comp, 54);
                // Hash and locals are read from comp before h0 is called. After the S branch, the
                // policy, locals, hash, handler and modifier are pushed in this fixed order, and
                // every container below repeats it, later ones through ju1.u for the hash and
                // handler steps.
                int compositeHash = Long.hashCode(comp.T);
                ar1 locals = comp.l();
                jd1 materialized = m63.W(comp, barModifier);
                n00.c.getClass();
                l10 factory = m00.b;
                comp.h0();
                // comp.S picks k(factory) or r0(); the same two-way choice precedes filling every
                // container in this method.
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ic setPolicy = m00.f;
                ChatUtils.updateIfChanged(comp, setPolicy, rowPolicy);
                ic setLocals = m00.e;
                ChatUtils.updateIfChanged(comp, setLocals, locals);
                Integer hashValue = compositeHash;
                ic setHash = m00.g;
                ChatUtils.updateIfInitialized(comp, hashValue, setHash);
                l6 setHashIfNeeded = m00.h;
                ChatUtils.bindHandler(comp, setHashIfNeeded);
                ic setModifier = m00.d;
                ChatUtils.updateIfChanged(comp, setModifier, materialized);
                long iconTint = theme.foreground;
                IconDrawing.draw(AppIcon.Reply, iconTint, 14.0F, null, comp, 390, 8);
                // The text starts plain, then the im2 style is handed to e before the display name
                // is appended, and d is called after it; the subtitle, added after d, is joined
                // with a middle dot. For example, a display name "Ops" with subtitle "3 members"
                // gives "Replying to Ops · 3 members".
                pd replyText = new pd();
                replyText.c("Replying to ");
                replyText.e(new im2(theme.accent, 0L, jn0.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                replyText.c(Senders.displayName(sender));
                replyText.d();
                // A null or empty subtitle adds nothing, so the text ends with the display name.
                if (subtitle != null && subtitle.length() != 0) {
                    replyText.c(" \u00b7 ".concat(subtitle));
                }
                // The text is given the same r21(1.0F, true) value that the edit row's text column
                // receives.
                st2.c(replyText.f(), new r21(1.0F, true), theme.foreground, rq0.G(12.5), null, 0L, 0L, 2, false, 1, 0, null, null, null, comp,
                        24576, 24960, 503784);
                // The close box is 36 points, and tapping it runs $onReply.
                jd1 closeModifier = jy0.s(ky0.t(hk2.j(baseModifier, 36.0F), wa2.a), false, null, z92.a(), this.$onReply, 11);
                // SemanticsAction(14) captures only a constant, so it is built when Q() returns
                // the empty marker and no inputs are compared.
                Object semantics = comp.Q();
                if (semantics == empty) {
                    semantics = new SemanticsAction(14);
                    comp.o0(semantics);
                }
                jd1 closeSemantics = bh2.b(closeModifier, false, (co0) semantics);
                pa1 boxPolicy = km.d(centerAlignment, false);
                int closeHash = Long.hashCode(comp.T);
                ar1 closeLocals = comp.l();
                jd1 closeMaterialized = m63.W(comp, closeSemantics);
                comp.h0();
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ChatUtils.updateIfChanged(comp, setPolicy, boxPolicy);
                ChatUtils.updateIfChanged(comp, setLocals, closeLocals);
                ju1.u(closeHash, comp, setHash, comp, setHashIfNeeded);
                ChatUtils.updateIfChanged(comp, setModifier, closeMaterialized);
                IconDrawing.draw(closeIcon, theme.foreground, 14.0F, null, comp, 390, 8);
                // The two q(true) calls match the h0 calls of the close box and the row; p01.b
                // then receives theme.divider, and q(false) matches e0(1917239207).
                comp.q(true);
                comp.q(true);
                p01.b(null, 0.0F, theme.divider, comp, 0, 3);
                comp.q(false);
            } else {
                // With no reply message the group is opened and matched at once, drawing nothing.
                comp.e0(1753554588);
                comp.q(false);
            }
            Message editMessage = this.$editMessage;
            if (editMessage != null) {
                // Mirrors the reply row, but with a pencil icon and a text column in place of the
                // single rich-text line.
                comp.e0(1918895413);
                jd1 barModifier = UiHelpers.paddingEach(xk1.o(hk2.a, barColor, rectShape), 12.0F, 2.0F, 4.0F, 2.0F);
                eb2 rowPolicy = cb2.a(new gf(8.0F, new cf(0, (byte) 0)), centerVertically, comp, 54);
                int compositeHash = Long.hashCode(comp.T);
                ar1 locals = comp.l();
                jd1 materialized = m63.W(comp, barModifier);
                n00.c.getClass();
                l10 factory = m00.b;
                comp.h0();
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ic setPolicy = m00.f;
                ChatUtils.updateIfChanged(comp, setPolicy, rowPolicy);
                ic setLocals = m00.e;
                ChatUtils.updateIfChanged(comp, setLocals, locals);
                Integer hashValue = compositeHash;
                ic setHash = m00.g;
                ChatUtils.updateIfInitialized(comp, hashValue, setHash);
                l6 setHashIfNeeded = m00.h;
                ChatUtils.bindHandler(comp, setHashIfNeeded);
                ic setModifier = m00.d;
                ChatUtils.updateIfChanged(comp, setModifier, materialized);
                long iconTint = theme.foreground;
                IconDrawing.draw(AppIcon.Pencil, iconTint, 14.0F, null, comp, 390, 8);
                r21 weight = new r21(1.0F, true);
                // The text column uses the top arrangement and start alignment and receives the
                // 1.0F weight as its modifier.
                lx columnPolicy = kx.a(topArrangement, startAlignment, comp, 0);
                int columnHash = Long.hashCode(comp.T);
                ar1 columnLocals = comp.l();
                jd1 columnMaterialized = m63.W(comp, weight);
                comp.h0();
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ChatUtils.updateIfChanged(comp, setPolicy, columnPolicy);
                ChatUtils.updateIfChanged(comp, setLocals, columnLocals);
                ju1.u(columnHash, comp, setHash, comp, setHashIfNeeded);
                ChatUtils.updateIfChanged(comp, setModifier, columnMaterialized);
                st2.b("Editing message", null, theme.accent, rq0.G(12.5), null, jn0.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, comp, 1597446, 0, 262058);
                // Null takes e0(-825220111) and draws nothing more; non-null takes e0(-825220110)
                // and adds the quote in bodyText at size 12. Both paths reach the same q(false)
                // right after.
                String quote = (String) this.$quoteText.getValue();
                if (quote == null) {
                    comp.e0(-825220111);
                } else {
                    comp.e0(-825220110);
                    st2.b(quote, null, theme.bodyText, rq0.H(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp,
                            24576, 0, 262122);
                }
                comp.q(false);
                // Matches the column's h0, so the close box that follows becomes a sibling of the
                // column.
                comp.q(true);
                // The second argument is the negated save flag; for example, saveEnabled true
                // passes false, the same value the reply row's button passes. The click runs
                // $onSave, although the icon drawn is Close.
                jd1 closeModifier = jy0.s(ky0.t(hk2.j(baseModifier, 36.0F), wa2.a), !(Boolean) this.$saveEnabled.getValue(), null,
                        z92.a(), this.$onSave, 10);
                Object semantics = comp.Q();
                if (semantics == empty) {
                    // Like the reply row's SemanticsAction, but built with 15.
                    semantics = new SemanticsAction(15);
                    comp.o0(semantics);
                }
                jd1 closeSemantics = bh2.b(closeModifier, false, (co0) semantics);
                pa1 boxPolicy = km.d(centerAlignment, false);
                int closeHash = Long.hashCode(comp.T);
                ar1 closeLocals = comp.l();
                jd1 closeMaterialized = m63.W(comp, closeSemantics);
                comp.h0();
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ChatUtils.updateIfChanged(comp, setPolicy, boxPolicy);
                ChatUtils.updateIfChanged(comp, setLocals, closeLocals);
                ju1.u(closeHash, comp, setHash, comp, setHashIfNeeded);
                ChatUtils.updateIfChanged(comp, setModifier, closeMaterialized);
                IconDrawing.draw(closeIcon, theme.foreground, 14.0F, null, comp, 390, 8);
                comp.q(true);
                comp.q(true);
                p01.b(null, 0.0F, theme.divider, comp, 0, 3);
                comp.q(false);
            } else {
                comp.e0(1753554588);
                comp.q(false);
            }
            // The formatting row is independent of reply and edit state, so it can show alongside
            // either preview row.
            boolean showFormatting = ChatActions.isEnabled(this.$formattingVisible);
            CallController textState = this.$textState;
            ResourceRequest styleState = this.$styleState;
            if (showFormatting) {
                comp.e0(1920140993);
                jd1 scrollModifier = am.C(UiHelpers.paddingWithDefaults(hk2.a, 4.0F, 0.0F, 2), am.B(comp), true, false);
                // Row uses the start arrangement and vertical centring; the padded modifier goes
                // through am.C with am.B(comp), true and false.
                eb2 rowPolicy = cb2.a(startArrangement, centerVertically, comp, 48);
                int compositeHash = Long.hashCode(comp.T);
                ar1 locals = comp.l();
                jd1 materialized = m63.W(comp, scrollModifier);
                n00.c.getClass();
                l10 factory = m00.b;
                comp.h0();
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ChatUtils.updateIfChanged(comp, m00.f, rowPolicy);
                ChatUtils.updateIfChanged(comp, m00.e, locals);
                ChatUtils.updateIfInitialized(comp, compositeHash, m00.g);
                ChatUtils.bindHandler(comp, m00.h);
                ChatUtils.updateIfChanged(comp, m00.d, materialized);
                sf1 selectionStart = this.$selectionStart;
                sf1 selectionEnd = this.$selectionEnd;
                String draftText = this.$draftText;
                gt2 selectionRange = this.$selectionRange;
                // The seven checks are joined with | and not ||, so every h or f call runs on each
                // pass even after one returns true. editMessage and textState go through h, the
                // rest through f, and each of the seven buttons repeats this same list.
                boolean boldInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object bold = comp.Q();
                if (boldInvalid || bold == empty) {
                    // The final integer selects the action per button, in call order: 0 for "B", 1
                    // for "I", 2 for "U", 3 for inline code, 4 for link, 5 for numbered and 6 for
                    // bulleted list.
                    bold = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 0);
                    comp.o0(bold);
                }
                // Every format button passes 54 as its last argument; only the insert-table button
                // passes 438.
                ChatActions.formatButton("B", "Bold", (ClickCallback) bold, comp, 54);
                boolean italicInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object italic = comp.Q();
                if (italicInvalid || italic == empty) {
                    italic = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 1);
                    comp.o0(italic);
                }
                ChatActions.formatButton("I", "Italic", (ClickCallback) italic, comp, 54);
                boolean underlineInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object underline = comp.Q();
                if (underlineInvalid || underline == empty) {
                    underline = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 2);
                    comp.o0(underline);
                }
                ChatActions.formatButton("U", "Underline", (ClickCallback) underline, comp, 54);
                boolean codeInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object code = comp.Q();
                if (codeInvalid || code == empty) {
                    code = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 3);
                    comp.o0(code);
                }
                ChatActions.formatButton("\u2039\u203a", "Inline code", (ClickCallback) code, comp, 54);
                boolean linkInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object link = comp.Q();
                if (linkInvalid || link == empty) {
                    link = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 4);
                    comp.o0(link);
                }
                ChatActions.formatButton("\ud83d\udd17", "Link", (ClickCallback) link, comp, 54);
                boolean numberedInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object numbered = comp.Q();
                if (numberedInvalid || numbered == empty) {
                    numbered = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 5);
                    comp.o0(numbered);
                }
                ChatActions.formatButton("1.", "Numbered list", (ClickCallback) numbered, comp, 54);
                boolean bulletedInvalid = comp.h(editMessage) | comp.f(selectionStart) | comp.f(selectionEnd) | comp.h(textState)
                        | comp.f(styleState) | comp.f(draftText) | comp.f(selectionRange);
                Object bulleted = comp.Q();
                if (bulletedInvalid || bulleted == empty) {
                    bulleted = new FormatAction(selectionRange, editMessage, textState, styleState, draftText, selectionStart, selectionEnd, 6);
                    comp.o0(bulleted);
                }
                ChatActions.formatButton("\u2022", "Bulleted list", (ClickCallback) bulleted, comp, 54);
                // The insert-table button is offered only while composing a new message, not while
                // editing one.
                if (editMessage == null) {
                    comp.e0(-1400632871);
                    Object insertTable = comp.Q();
                    if (insertTable == empty) {
                        // StateAction(…, 22) captures the table-request holder and is built when
                        // Q() returns the empty marker, with no inputs compared.
                        insertTable = new StateAction(this.$insertTableRequest, 22);
                        comp.o0(insertTable);
                    }
                    ChatActions.formatButton("\u25a6", "Insert table", (ClickCallback) insertTable, comp, 438);
                } else {
                    // Editing takes e0(-637614747) and draws nothing; both branches meet at the
                    // q(false) that follows.
                    comp.e0(-637614747);
                }
                comp.q(false);
                // Matches the formatting row's h0; the q(false) after this if/else matches either
                // e0(1920140993) or the absent-section key.
                comp.q(true);
            } else {
                comp.e0(1753554588);
            }
            comp.q(false);
            zm2 attachments;
            // The && short-circuits, so while editing, the attachments holder is neither assigned
            // nor read; when composing, an empty list also takes the absent branch.
            if (editMessage == null && !((List) (attachments = this.$attachments).getValue()).isEmpty()) {
                comp.e0(1921449503);
                jd1 listModifier = UiHelpers.padding(baseModifier, 8.0F, 8.0F);
                // The column gets the 8.0F padding on both arguments, with items spaced by a 6.0F
                // gf value and start alignment.
                lx columnPolicy = kx.a(new gf(6.0F, new cf(0, (byte) 0)), startAlignment, comp, 6);
                int compositeHash = Long.hashCode(comp.T);
                ar1 locals = comp.l();
                jd1 materialized = m63.W(comp, listModifier);
                n00.c.getClass();
                l10 factory = m00.b;
                comp.h0();
                if (comp.S) {
                    comp.k(factory);
                } else {
                    comp.r0();
                }
                ChatUtils.updateIfChanged(comp, m00.f, columnPolicy);
                ChatUtils.updateIfChanged(comp, m00.e, locals);
                ChatUtils.updateIfInitialized(comp, compositeHash, m00.g);
                ChatUtils.bindHandler(comp, m00.h);
                ChatUtils.updateIfChanged(comp, m00.d, materialized);
                // This extra group wraps the whole loop and is matched by the first q(false) after
                // the loop, before the column's q(true).
                comp.e0(-180353020);
                // The holder is read again here, and cards are drawn in list order, one per
                // Attachment.
                for (Attachment attachment : (List<Attachment>) attachments.getValue()) {
                    ki0 fillWidth = hk2.a;
                    long borderColor = theme.divider;
                    va2 roundedShape = j72.a;
                    // Each card has a 1.0F border in theme.divider with the rounded shape, and
                    // padding values 10 and 9.
                    jd1 itemModifier = UiHelpers.padding(t60.l(fillWidth, 1.0F, borderColor, roundedShape), 10.0F, 9.0F);
                    eb2 rowPolicy = cb2.a(startArrangement, centerVertically, comp, 48);
                    int itemHash = Long.hashCode(comp.T);
                    ar1 itemLocals = comp.l();
                    jd1 itemMaterialized = m63.W(comp, itemModifier);
                    n00.c.getClass();
                    l10 itemFactory = m00.b;
                    comp.h0();
                    if (comp.S) {
                        comp.k(itemFactory);
                    } else {
                        comp.r0();
                    }
                    ic setPolicy = m00.f;
                    ChatUtils.updateIfChanged(comp, setPolicy, rowPolicy);
                    ic setLocals = m00.e;
                    ChatUtils.updateIfChanged(comp, setLocals, itemLocals);
                    Integer hashValue = itemHash;
                    ic setHash = m00.g;
                    ChatUtils.updateIfInitialized(comp, hashValue, setHash);
                    l6 setHashIfNeeded = m00.h;
                    ChatUtils.bindHandler(comp, setHashIfNeeded);
                    ic setModifier = m00.d;
                    ChatUtils.updateIfChanged(comp, setModifier, itemMaterialized);
                    // A 34-point tile in the rounded shape, filled with theme.tileBackground and
                    // holding a 17-point file icon.
                    jd1 tileModifier = xk1.o(ky0.t(hk2.j(baseModifier, 34.0F), roundedShape), theme.tileBackground, rectShape);
                    pa1 boxPolicy = km.d(centerAlignment, false);
                    int tileHash = Long.hashCode(comp.T);
                    ar1 tileLocals = comp.l();
                    jd1 tileMaterialized = m63.W(comp, tileModifier);
                    comp.h0();
                    if (comp.S) {
                        comp.k(itemFactory);
                    } else {
                        comp.r0();
                    }
                    ChatUtils.updateIfChanged(comp, setPolicy, boxPolicy);
                    ChatUtils.updateIfChanged(comp, setLocals, tileLocals);
                    ju1.u(tileHash, comp, setHash, comp, setHashIfNeeded);
                    ChatUtils.updateIfChanged(comp, setModifier, tileMaterialized);
                    long iconTint = theme.foreground;
                    IconDrawing.draw(AppIcon.File, iconTint, 17.0F, null, comp, 390, 8);
                    comp.q(true);
                    // ca1.c receives a 10.0F value between the tile and the text column.
                    ca1.c(comp, hk2.n(baseModifier, 10.0F));
                    r21 weight = new r21(1.0F, true);
                    lx textColumnPolicy = kx.a(topArrangement, startAlignment, comp, 0);
                    int textHash = Long.hashCode(comp.T);
                    ar1 textLocals = comp.l();
                    jd1 textMaterialized = m63.W(comp, weight);
                    comp.h0();
                    if (comp.S) {
                        comp.k(itemFactory);
                    } else {
                        comp.r0();
                    }
                    ChatUtils.updateIfChanged(comp, setPolicy, textColumnPolicy);
                    ChatUtils.updateIfChanged(comp, setLocals, textLocals);
                    ju1.u(textHash, comp, setHash, comp, setHashIfNeeded);
                    ChatUtils.updateIfChanged(comp, setModifier, textMaterialized);
                    // Both values are read once per card; uploading drives the status line and,
                    // after the column, the progress indicator.
                    String name = attachment.name;
                    boolean uploading = attachment.uploading;
                    jn0 nameWeight = jn0.k;
                    st2.b(name, null, 0L, rq0.H(13), null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, comp, 1597440,
                            24960, 241582);
                    // Status is chosen by priority: uploading wins over an error, and an error
                    // wins over "Ready". For example, uploading true with error set still shows
                    // "Uploading…".
                    if (uploading) {
                        comp.e0(-1887569873);
                        st2.b("Uploading\u2026", null, theme.mutedText, rq0.H(11), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, comp, 24582, 0, 262122);
                        comp.q(false);
                    } else if (attachment.error != null) {
                        comp.e0(-1887565700);
                        // Rebuilt whenever the holder, this attachment, textState or styleState
                        // differs, so each card keeps a retry action bound to its own item.
                        boolean actionInvalid = comp.f(attachments) | comp.h(attachment) | comp.h(textState) | comp.f(styleState);
                        Object action = comp.Q();
                        if (actionInvalid || action == empty) {
                            action = new AttachmentAction(attachment, attachments, textState, styleState, 10);
                            comp.o0(action);
                        }
                        // The retry button gets ky0.l0 as content and 805306368 as its flag
                        // argument.
                        ListUtils.button((ClickCallback) action, null, false, null, null, null, ky0.l0, comp, 805306368, 510);
                        comp.q(false);
                    } else {
                        comp.e0(-1887552950);
                        st2.b("Ready", null, theme.mutedText, rq0.H(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                comp, 24582, 0, 262122);
                        comp.q(false);
                    }
                    // Matches the text column's h0; the optional indicator that follows sits
                    // outside the column, inside the card row.
                    comp.q(true);
                    // While uploading, sv1.a is drawn at 18.0F in theme.progress, followed by a
                    // 6.0F ca1.c call; otherwise e0(-155786997) draws nothing.
                    if (uploading) {
                        comp.e0(13900927);
                        sv1.a(hk2.j(baseModifier, 18.0F), theme.progress, 2.0F, 0L, 0, 0.0F, comp, 390, 56);
                        ca1.c(comp, hk2.n(baseModifier, 6.0F));
                    } else {
                        comp.e0(-155786997);
                    }
                    comp.q(false);
                    // ListItemAction kind 2 captures the holder and this attachment object, not
                    // its position, so removal targets the item itself.
                    boolean removeInvalid = comp.f(attachments) | comp.h(attachment);
                    Object remove = comp.Q();
                    if (removeInvalid || remove == empty) {
                        remove = new ListItemAction(2, attachments, attachment);
                        comp.o0(remove);
                    }
                    ClickCallback onRemove = (ClickCallback) remove;
                    jd1 removeModifier = hk2.j(baseModifier, 26.0F);
                    // Item semantics depend only on the attachment, so only comp.h(attachment) is
                    // checked.
                    boolean semanticsInvalid = comp.h(attachment);
                    Object removeSemantics = comp.Q();
                    if (semanticsInvalid || removeSemantics == empty) {
                        removeSemantics = new ItemSemantics(5, attachment);
                        comp.o0(removeSemantics);
                    }
                    // The remove button gets the 26-point size plus the semantics, zero qo1
                    // values, and themed content from p01.D with key -670870444.
                    ListUtils.button(onRemove, bh2.b(removeModifier, false, (co0) removeSemantics), false, null, null, new qo1(0.0F, 0.0F, 0.0F, 0.0F),
                            p01.D(-670870444, new ThemedContent(theme, 4), comp), comp, 817889280, 380);
                    // Matches the card row's h0, closing the card before the next one begins.
                    comp.q(true);
                }
                comp.q(false);
                comp.q(true);
            } else {
                comp.e0(1753554588);
            }
            comp.q(false);
            // Suggestions are drawn only when composing; while editing, the absent-section key is
            // used.
            if (editMessage == null) {
                comp.e0(1923981955);
                sf1 suggestions = this.$suggestions;
                // Iterates the holder's current list in order, counting positions from 0.
                Iterator iterator = ((List) suggestions.getValue()).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and rises by one per item, so it turns negative only after
                    // int overflow past Integer.MAX_VALUE items. If failIndexOverflow returns,
                    // throw null raises a NullPointerException.
                    if (index < 0) {
                        ListUtils.failIndexOverflow();
                        throw null;
                    }
                    Suggestion suggestion = (Suggestion) next;
                    jd1 rowModifier = UiHelpers.padding(baseModifier, 8.0F, 4.0F);
                    // Each row is a box aligned with jr0.g and padded with 8.0F and 4.0F.
                    pa1 boxPolicy = km.d(jr0.g, false);
                    int rowHash = Long.hashCode(comp.T);
                    ar1 rowLocals = comp.l();
                    jd1 rowMaterialized = m63.W(comp, rowModifier);
                    n00.c.getClass();
                    l10 factory = m00.b;
                    comp.h0();
                    if (comp.S) {
                        comp.k(factory);
                    } else {
                        comp.r0();
                    }
                    ChatUtils.updateIfChanged(comp, m00.f, boxPolicy);
                    ChatUtils.updateIfChanged(comp, m00.e, rowLocals);
                    ChatUtils.updateIfInitialized(comp, rowHash, m00.g);
                    ChatUtils.bindHandler(comp, m00.h);
                    ChatUtils.updateIfChanged(comp, m00.d, rowMaterialized);
                    // comp.d(index) is part of the check because IndexedUpdate captures the
                    // position; for example, the third suggestion is bound to index 2, and a new
                    // callback is built if that position holds a different value on a later run.
                    boolean updateInvalid = comp.f(suggestions) | comp.d(index);
                    Object update = comp.Q();
                    if (updateInvalid || update == empty) {
                        update = new IndexedUpdate(suggestions, index);
                        comp.o0(update);
                    }
                    co0 onChange = (co0) update;
                    // Removal captures the Suggestion object itself (ListItemAction kind 3), so
                    // its check compares the item rather than the index.
                    boolean removeInvalid = comp.f(suggestions) | comp.h(suggestion);
                    Object remove = comp.Q();
                    if (removeInvalid || remove == empty) {
                        remove = new ListItemAction(3, suggestions, suggestion);
                        comp.o0(remove);
                    }
                    ChatActions.suggestionRow(suggestion, onChange, (ClickCallback) remove, comp, 0);
                    // Matches the row box's h0; the loop then moves to the next position.
                    comp.q(true);
                    index = nextIndex;
                }
            } else {
                comp.e0(1753554588);
            }
            // Matches either e0(1923981955) or the absent-section key opened for the suggestions.
            comp.q(false);
        } else {
            comp.Y();
        }
        // jz2.a is returned on both paths, whether drawing ran or Y was called.
        return jz2.a;
    }
}
