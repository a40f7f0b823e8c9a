/*
 * Draws three pieces of a room screen through the composer passed to e, and the constructor used
 * fixes which piece. Mode 0 lays out a search column: a query field, then a list of rooms with
 * join labels, then either token hints or a search button above matching messages with the query
 * term highlighted. Mode 1 lays out a scrolling form. It asks for a Space address and a code while
 * the invitation state is null, and for personal details and a password entered twice once it
 * holds a value. Mode 2 draws one button that runs a RoomJoinAction and is disabled while the busy
 * state is true. Each callback is kept in a composer slot and rebuilt only when its keys change.
 * Each group opened with e0 or node opened with h0 is closed by a matching q call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * e is the single entry point. It takes the composer and an int of change bits, and reads the
 * eight final slots filled by whichever constructor built the instance.
 */
public final class SpaceJoinContent implements pn0 {
    /**
     * Set by the constructor to 0 for the search panel, 1 for the join form or 2 for the join
     * button. e sends any value other than 0 and 1 to the mode 2 branch.
     */
    public final int mode;
    /**
     * Three state holders whose role depends on mode. They are query, searched and results in mode
     * 0, address, invitation and code in mode 1, and watched, busy and a third state in mode 2.
     */
    public final ae1 firstState;
    public final ae1 secondState;
    public final ae1 thirdState;
    /**
     * Five untyped slots that e casts back per mode, so each constructor and its e branch must
     * agree on the layout. For example, mode 0 keeps rooms in secondValue and tokens in
     * thirdValue, while mode 1 keeps detail states there.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * Builds the join-button mode. scope is stored in secondValue and viewModel in firstValue, and
     * the default branch of e reads them back from exactly those slots.
     */
    public SpaceJoinContent(w40 scope, RoomViewModel viewModel, RoomInfo room, um1 pair, ae1 firstState, ae1 busyState, ae1 thirdState, ae1 extraState) {
        mode = 2;
        this.secondValue = scope;
        this.firstValue = viewModel;
        this.thirdValue = room;
        this.fourthValue = pair;
        this.firstState = firstState;
        this.secondState = busyState;
        this.thirdState = thirdState;
        this.fifthValue = extraState;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
        int mode = this.mode;
        tb1 companion = tb1.a;
        zu2 unit = zu2.a;
        // Marker that composer.Q returns for a slot never filled. Each remembered callback below
        // is created when Q yields this marker or when one of its keys changed, then stored with
        // o0.
        hb empty = y00.a;
        Object fifthValue = this.fifthValue;
        Object fourthValue = this.fourthValue;
        Object thirdValue = this.thirdValue;
        Object firstValue = this.firstValue;
        Object secondValue = this.secondValue;
        switch (mode) {
            case 0:
                {
                    RoomViewModel viewModel = (RoomViewModel) firstValue;
                    List rooms = (List) secondValue;
                    ThemeConfig colors = (ThemeConfig) fourthValue;
                    // The tokens list is typed as Iterable because it is only walked once, in the
                    // token hint loop.
                    Iterable tokens = (List) thirdValue;
                    an0 onOpen = (an0) fifthValue;
                    f10 composer = (f10) arg0;
                    int changed = (Integer) arg1;
                    // Row and column arrangements and alignments, read once here and shared by
                    // every room row, token row, text column and result item below.
                    mf horizontalArrangement = uv0.g;
                    cl verticalAlignment = nq0.p;
                    nf verticalArrangement = uv0.i;
                    bl horizontalAlignment = nq0.r;
                    // Draws only when V accepts the change bits. Its second argument is whether
                    // changed & 3 differs from 2, so changed = 2 passes false and changed = 3
                    // passes true. When V returns false, the else branch calls Y instead of
                    // drawing.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Outer column with an of2.g limit of 480.0F and 8.0F spacing between
                        // children, aligned by horizontalAlignment.
                        wb1 columnModifier = of2.g(companion, 0.0F, 480.0F, 1);
                        tx columnPolicy = rx.a(new pf(8.0F, new lf(0, (byte) 0)), horizontalAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        uo1 localMap = composer.l();
                        wb1 materialized = r60.D(composer, columnModifier);
                        t10 nodeFactory = u00.b;
                        // Opens the outer column node. k receives the factory when S is set,
                        // otherwise r0 is called, and the qy0 calls then store the policy, local
                        // map, key hash and modifier. The node stays open until the final q(true)
                        // of this branch, so everything drawn in between is its child.
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        qy0.x(composer, u00.e, columnPolicy);
                        qy0.x(composer, u00.d, localMap);
                        qy0.o(composer, keyHash, u00.f);
                        qy0.w(composer, u00.g);
                        qy0.x(composer, u00.c, materialized);
                        ae1 queryState = this.firstState;
                        String query = (String) queryState.getValue();
                        gi0 fillWidth = of2.a;
                        nz0 searchKeyboard = new nz0(0, 3, 119);
                        // The search action is rebuilt when viewModel changes or the slot is
                        // empty. It captures the searched, query and results states with selector
                        // 5, while the search button further down builds the same SearchAction
                        // with selector 6.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onImeSearch = composer.Q();
                        ae1 searchedState = this.secondState;
                        ae1 resultsState = this.thirdState;
                        if (viewModelChanged || onImeSearch == empty) {
                            onImeSearch = new SearchAction(viewModel, searchedState, queryState, resultsState, 5);
                            composer.o0(onImeSearch);
                        }
                        lz0 keyboardActions = new lz0(null, null, (ln0) onImeSearch, 47);
                        // No keys: this ValueUpdateCoroutine over queryState and searchedState is
                        // created on the first pass only and reused on every later pass.
                        Object onQueryChange = composer.Q();
                        if (onQueryChange == empty) {
                            onQueryChange = new ValueUpdateCoroutine(queryState, searchedState, 0);
                            composer.o0(onQueryChange);
                        }
                        // Query field filling the width. It shows the current query, uses
                        // searchKeyboard options and fires the remembered search action from the
                        // keyboard.
                        jz0.b(query, (ln0) onQueryChange, fillWidth, false, null, null, StyleDefaults.searchPlaceholder, null, null, searchKeyboard, keyboardActions, true, 0, 0, null, null,
                                composer, 12583344, 12779520, 8159096);
                        // The ROOMS header and list appear only for a non-empty rooms list. Both
                        // branches open a group with e0, and the shared q(false) after the else
                        // closes whichever one was opened.
                        if (!rooms.isEmpty()) {
                            composer.e0(1366042782);
                            long headerColor = colors.tertiaryText;
                            long iconColor = colors.tertiaryText;
                            op2.b("ROOMS", null, headerColor, n01.m(11), null, sm0.k, null, n01.l(0.7), null, null, 0L, 0, false,
                                    0, 0, null, composer, 102260742, 0, 261802);
                            // Group around the room loop, closed by the q(false) after the loop,
                            // just before the divider.
                            composer.e0(-94476100);
                            for (RoomInfo room : (List<RoomInfo>) rooms) {
                                wb1 clipped = d23.B(of2.a, u32.a);
                                // The click callback depends on room, viewModel and onOpen. Using
                                // | instead of || makes all three checks run on every pass rather
                                // than stopping at the first change.
                                boolean keysChanged = composer.f(room) | composer.h(viewModel) | composer.f(onOpen);
                                Object onClick = composer.Q();
                                if (keysChanged || onClick == empty) {
                                    onClick = new RoomClickCallback(room, viewModel, onOpen);
                                    composer.o0(onClick);
                                }
                                // Row modifier: fill width clipped by d23.B, made clickable with
                                // onClick through g2.m, then given 4.0F and 8.0F through m7.G.
                                wb1 rowModifier = m7.G(g2.m(clipped, false, null, null, (an0) onClick, 15), 4.0F, 8.0F);
                                o72 rowPolicy = n72.a(horizontalArrangement, verticalAlignment, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.T);
                                uo1 rowLocalMap = composer.l();
                                wb1 rowMaterialized = r60.D(composer, rowModifier);
                                t10 rowNodeFactory = u00.b;
                                // Opens this room's row node in the same way as the outer column.
                                // It is closed by the q(true) at the end of the loop body.
                                composer.h0();
                                if (composer.S) {
                                    composer.k(rowNodeFactory);
                                } else {
                                    composer.r0();
                                }
                                // The setters are kept in locals because the nested text column
                                // below reuses them, together with rowNodeFactory.
                                qc setMeasurePolicy = u00.e;
                                qy0.x(composer, setMeasurePolicy, rowPolicy);
                                qc setLocalMap = u00.d;
                                qy0.x(composer, setLocalMap, rowLocalMap);
                                Integer rowKey = rowKeyHash;
                                qc setKeyHash = u00.f;
                                qy0.o(composer, rowKey, setKeyHash);
                                q6 applyReuse = u00.g;
                                qy0.w(composer, applyReuse);
                                qc setModifier = u00.c;
                                qy0.x(composer, setModifier, rowMaterialized);
                                // Rooms for which JsonParser.isNonPublicChannel is true get a
                                // PlaceholderBox and the rest a TintedIcon, both in the tertiary
                                // text color. Each branch opens and closes its own group.
                                if (JsonParser.isNonPublicChannel(room)) {
                                    composer.e0(-1130748258);
                                    MessageViews.PlaceholderBox(iconColor, null, composer, 0);
                                    composer.q(false);
                                } else {
                                    composer.e0(-1130747074);
                                    MessageViews.TintedIcon(iconColor, null, composer, 0);
                                    composer.q(false);
                                }
                                // Gap of 10.0F, through of2.o, between the icon and the text
                                // column.
                                y01.b(composer, of2.o(companion, 10.0F));
                                l11 weight = new l11(1.0F, true);
                                tx textPolicy = rx.a(verticalArrangement, horizontalAlignment, composer, 0);
                                int textKeyHash = Long.hashCode(composer.T);
                                uo1 textLocalMap = composer.l();
                                // The text column's only modifier is the l11 weight of 1.0F.
                                wb1 textMaterialized = r60.D(composer, weight);
                                composer.h0();
                                if (composer.S) {
                                    composer.k(rowNodeFactory);
                                } else {
                                    composer.r0();
                                }
                                qy0.x(composer, setMeasurePolicy, textPolicy);
                                qy0.x(composer, setLocalMap, textLocalMap);
                                // ds1.r receives the key hash, the key setter and the reuse step
                                // in one call, where the other nodes use separate qy0.o and qy0.w
                                // calls.
                                ds1.r(textKeyHash, composer, setKeyHash, composer, applyReuse);
                                qy0.x(composer, setModifier, textMaterialized);
                                String title = room.title();
                                long titleSize = n01.m(14);
                                sm0 semiBold = sm0.k;
                                op2.b(title, null, 0L, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                                        1597440, 24960, 241582);
                                String description = room.description;
                                // A description counts as absent when it is null or when yi2.e0
                                // returns true for it. An absent description is not drawn, and the
                                // empty group below keeps the e0 and q pair balanced.
                                if (description == null || yi2.e0(description)) {
                                    description = null;
                                }
                                if (description == null) {
                                    composer.e0(-1115101693);
                                    composer.q(false);
                                } else {
                                    composer.e0(-1115101692);
                                    op2.b(description, null, colors.secondaryText, n01.m(12), null, null, null, 0L, null, null, 0L, 2, false, 1,
                                            0, null, composer, 24576, 24960, 241642);
                                    composer.q(false);
                                }
                                // Closes the text column node before the Join label, so the label
                                // is added to the row rather than to the column.
                                composer.q(true);
                                // The accent Join label shows only for rooms where
                                // JsonParser.hasActiveFlag is false. Rooms with the flag get an
                                // empty group, which the shared q(false) closes.
                                if (!JsonParser.hasActiveFlag(room)) {
                                    composer.e0(-1130726889);
                                    op2.b("Join", null, colors.accent, n01.m(13), null, semiBold, null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, composer, 1597446, 0, 262058);
                                } else {
                                    composer.e0(-831463645);
                                }
                                composer.q(false);
                                composer.q(true);
                            }
                            composer.q(false);
                            // Divider after the room list, drawn only when the list was non-empty.
                            StyleDefaults.Divider(null, 0.0F, 0L, composer, 0, 7);
                        } else {
                            composer.e0(1228989364);
                        }
                        composer.q(false);
                        // Token hints replace the search UI only while the yi2.u0 form of the
                        // query is under 2 characters and no results are held. With query "a" and
                        // no results the hints show, and with "ab" the search button shows. A
                        // short query with results left from an earlier search still takes the
                        // search branch.
                        if (yi2.u0((String) queryState.getValue()).toString().length() < 2 && ((List) resultsState.getValue()).isEmpty()) {
                            composer.e0(1367952382);
                            op2.b("NARROW IT DOWN", null, colors.tertiaryText, n01.m(11), null, sm0.k, null, n01.l(0.7), null, null, 0L,
                                    0, false, 0, 0, null, composer, 102260742, 0, 261802);
                            composer.e0(-94414520);
                            // Each um1 token carries the text in e and the hint drawn beside it in
                            // f.
                            for (um1 token : (Iterable<um1>) tokens) {
                                String tokenText = (String) token.e;
                                String tokenHint = (String) token.f;
                                wb1 clipped = d23.B(of2.a, u32.a);
                                // Rebuilt only when tokenText changes or the slot is empty.
                                // TokenCallback is given queryState and selector 1.
                                boolean tokenChanged = composer.f(tokenText);
                                Object onClick = composer.Q();
                                if (tokenChanged || onClick == empty) {
                                    onClick = new TokenCallback(tokenText, queryState, 1);
                                    composer.o0(onClick);
                                }
                                wb1 rowModifier = m7.G(g2.m(clipped, false, null, null, (an0) onClick, 15), 4.0F, 8.0F);
                                o72 rowPolicy = n72.a(horizontalArrangement, verticalAlignment, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.T);
                                uo1 rowLocalMap = composer.l();
                                wb1 rowMaterialized = r60.D(composer, rowModifier);
                                t10 rowNodeFactory = u00.b;
                                composer.h0();
                                if (composer.S) {
                                    composer.k(rowNodeFactory);
                                } else {
                                    composer.r0();
                                }
                                qy0.x(composer, u00.e, rowPolicy);
                                qy0.x(composer, u00.d, rowLocalMap);
                                qy0.o(composer, rowKeyHash, u00.f);
                                qy0.w(composer, u00.g);
                                qy0.x(composer, u00.c, rowMaterialized);
                                long accent = colors.accent;
                                long tokenSize = n01.m(13);
                                sm0 semiBold = sm0.k;
                                // Token text in accent semiBold with rl0.g, given an of2.o size of
                                // 140.0F, followed by the hint in the secondary text color.
                                op2.b(tokenText, of2.o(companion, 140.0F), accent, tokenSize, null, semiBold, rl0.g, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, composer, 1597488, 0, 261928);
                                op2.b(tokenHint, null, colors.secondaryText, n01.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, composer, 24576, 0, 262122);
                                composer.q(true);
                            }
                            composer.q(false);
                            // Closing help line, drawn once after all token rows.
                            op2.b("Tap a token to put it in the field. They combine freely with ordinary text.", null,
                                    colors.secondaryText, n01.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    24582, 0, 262122);
                            composer.q(false);
                        } else {
                            composer.e0(1369208223);
                            boolean searchViewModelChanged = composer.h(viewModel);
                            Object onSearch = composer.Q();
                            if (searchViewModelChanged || onSearch == empty) {
                                onSearch = new SearchAction(viewModel, searchedState, queryState, resultsState, 6);
                                composer.o0(onSearch);
                            }
                            // Enabled only when the yi2.u0 query has at least 2 characters.
                            // Because this branch also runs for a short query while results are
                            // held, those results stay listed while the button is disabled.
                            bx0.g((an0) onSearch, null, yi2.u0((String) queryState.getValue()).toString().length() >= 2, null, null,
                                    null, StyleDefaults.searchButtonContent, composer, 805306368, 506);
                            // The no-match text needs searchedState true and an empty result list,
                            // so nothing shows while searchedState is still false.
                            if ((Boolean) searchedState.getValue() && ((List) resultsState.getValue()).isEmpty()) {
                                composer.e0(-94375480);
                                op2.b("No messages matched.", null, colors.tertiaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 6, 0, 262138);
                            } else {
                                composer.e0(1228989364);
                            }
                            composer.q(false);
                            // Results column whose modifier is m7.U applied to the m7.O value
                            // obtained from the composer.
                            wb1 scrollModifier = m7.U(companion, m7.O(composer), false, 14);
                            tx listPolicy = rx.a(verticalArrangement, horizontalAlignment, composer, 0);
                            int listKeyHash = Long.hashCode(composer.T);
                            uo1 listLocalMap = composer.l();
                            wb1 listMaterialized = r60.D(composer, scrollModifier);
                            t10 listNodeFactory = u00.b;
                            composer.h0();
                            if (composer.S) {
                                composer.k(listNodeFactory);
                            } else {
                                composer.r0();
                            }
                            qy0.x(composer, u00.e, listPolicy);
                            qy0.x(composer, u00.d, listLocalMap);
                            qy0.o(composer, listKeyHash, u00.f);
                            qy0.w(composer, u00.g);
                            qy0.x(composer, u00.c, listMaterialized);
                            composer.e0(1919119153);
                            // Iterates the list held by resultsState on this pass. Each result
                            // becomes a clickable item followed by a divider.
                            for (MessageWithRoom result : (List<MessageWithRoom>) resultsState.getValue()) {
                                gi0 itemFill = of2.a;
                                // Keys are viewModel, the result and onOpen, all checked with | so
                                // every check runs.
                                boolean keysChanged = composer.h(viewModel) | composer.h(result) | composer.f(onOpen);
                                Object onClick = composer.Q();
                                if (keysChanged || onClick == empty) {
                                    onClick = new MessageCallback(viewModel, result, onOpen, 8);
                                    composer.o0(onClick);
                                }
                                // Item modifier: fill width made clickable with onClick, then
                                // given 10.0F through m7.H.
                                wb1 itemModifier = m7.H(g2.m(itemFill, false, null, null, (an0) onClick, 15), 0.0F, 10.0F, 1);
                                tx itemPolicy = rx.a(verticalArrangement, horizontalAlignment, composer, 0);
                                int itemKeyHash = Long.hashCode(composer.T);
                                uo1 itemLocalMap = composer.l();
                                wb1 itemMaterialized = r60.D(composer, itemModifier);
                                t10 itemNodeFactory = u00.b;
                                composer.h0();
                                if (composer.S) {
                                    composer.k(itemNodeFactory);
                                } else {
                                    composer.r0();
                                }
                                qy0.x(composer, u00.e, itemPolicy);
                                qy0.x(composer, u00.d, itemLocalMap);
                                qy0.o(composer, itemKeyHash, u00.f);
                                qy0.w(composer, u00.g);
                                qy0.x(composer, u00.c, itemMaterialized);
                                Message message = result.message;
                                String senderName = message.senderName();
                                sm0 semiBold = sm0.k;
                                op2.b(senderName, null, 0L, n01.m(14), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        composer, 1597440, 0, 262062);
                                RoomInfo room = result.room;
                                // Second line: the channel label built by JsonParser.channelLabel
                                // from the room and viewModel.formatRoomTitle of that room.
                                op2.b(JsonParser.channelLabel(room, viewModel.formatRoomTitle(room)), null, colors.tertiaryText, n01.m(12), null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, composer, 24576, 0, 262122);
                                String body;
                                // A deleted message shows fixed text instead of message.text. The
                                // highlight step below then runs against that fixed text.
                                if (message.isDeleted()) {
                                    body = "This message was deleted.";
                                } else {
                                    body = message.text;
                                }
                                String queryValue = (String) queryState.getValue();
                                long highlightColor = colors.accent;
                                // The highlighted term is the last word of the query, without leading '#'.
                                String trimmedQuery = yi2.u0(queryValue).toString();
                                String lastWord = yi2.u0(yi2.r0(trimmedQuery, ' ', trimmedQuery)).toString();
                                // Skips leading '#' characters. The loop finds the first index
                                // whose char is not in stripChars and keeps the rest, so "##rust"
                                // gives "rust" and "###" or an empty word gives the empty string.
                                char[] stripChars = {'#'};
                                int length = lastWord.length();
                                int index = 0;
                                CharSequence stripped;
                                while (true) {
                                    if (index >= length) {
                                        stripped = "";
                                        break;
                                    }
                                    if (!ag.V(stripChars, lastWord.charAt(index))) {
                                        stripped = lastWord.subSequence(index, lastWord.length());
                                        break;
                                    }
                                    index++;
                                }
                                String term = stripped.toString();
                                yd highlighted;
                                // Terms under 2 characters are not highlighted, so a query ending
                                // in "#a" leaves the body plain.
                                if (term.length() < 2) {
                                    highlighted = new yd(body);
                                } else {
                                    // yi2.c0 searches body for term starting at index 0, and a
                                    // negative result leaves the body plain. Only the single index
                                    // it returns gets a span. If it returns 4 for term "rust", end
                                    // is 4 + 4 = 8.
                                    int start = yi2.c0(body, term, 0, true, 2);
                                    if (start < 0) {
                                        highlighted = new yd(body);
                                    } else {
                                        StringBuilder builder = new StringBuilder(16);
                                        new ArrayList<>();
                                        ArrayList spans = new ArrayList<>();
                                        new ArrayList<>();
                                        builder.append(body);
                                        // The highlight style sets the accent color and sm0.j. The
                                        // rest of the text keeps the secondary color passed to
                                        // op2.c.
                                        nh2 highlightStyle = new nh2(highlightColor, 0L, sm0.j, null, null, null, null, 0L, null, null, null,
                                                0L, null, null, 65530);
                                        int end = term.length() + start;
                                        spans.add(new vd(highlightStyle, start, end, 8));
                                        String text = builder.toString();
                                        // Each vd span is turned into a range by vd.a, bounded by
                                        // the builder length. Here the list holds exactly one
                                        // span.
                                        ArrayList ranges = new ArrayList<>(spans.size());
                                        int size = spans.size();
                                        for (int i = 0; i < size; i++) {
                                            ranges.add(((vd) spans.get(i)).a(builder.length()));
                                        }
                                        highlighted = new yd(text, ranges);
                                    }
                                }
                                op2.c(highlighted, null, colors.secondaryText, 0L, null, 0L, 0L, 2, false, 2, 0, null, null, null, composer, 0, 24960,
                                        503802);
                                // Attachments, when present, follow a 6.0F gap from of2.e and are
                                // drawn by renderAttachments. Otherwise an empty group keeps the
                                // e0 and q pair balanced.
                                if (!message.attachments.isEmpty()) {
                                    composer.e0(-801628415);
                                    y01.b(composer, of2.e(companion, 6.0F));
                                    MessageViews.renderAttachments(message.attachments, viewModel, composer, 0);
                                } else {
                                    composer.e0(-943392903);
                                }
                                composer.q(false);
                                composer.q(true);
                                // Divider after every result item, including the last one.
                                StyleDefaults.Divider(null, 0.0F, 0L, composer, 0, 7);
                            }
                            // Closes, in order, the result loop group, the results column node and
                            // the search branch group opened with key 1369208223.
                            composer.q(false);
                            composer.q(true);
                            composer.q(false);
                        }
                        // Closes the outer column node opened at the start of mode 0.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    ae1 firstDetailState = (ae1) firstValue;
                    ae1 secondDetailState = (ae1) secondValue;
                    ae1 emailState = (ae1) thirdValue;
                    ae1 passwordState = (ae1) fourthValue;
                    ae1 passwordConfirmationState = (ae1) fifthValue;
                    f10 composer = (f10) arg0;
                    int changed = (Integer) arg1;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Scrolling form column with 10.0F spacing between fields.
                        wb1 scrollModifier = m7.U(companion, m7.O(composer), false, 14);
                        tx columnPolicy = rx.a(new pf(10.0F, new lf(0, (byte) 0)), nq0.r, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        uo1 localMap = composer.l();
                        wb1 materialized = r60.D(composer, scrollModifier);
                        t10 nodeFactory = u00.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        qy0.x(composer, u00.e, columnPolicy);
                        qy0.x(composer, u00.d, localMap);
                        qy0.o(composer, keyHash, u00.f);
                        qy0.w(composer, u00.g);
                        qy0.x(composer, u00.c, materialized);
                        // The invitation state selects the stage. While it is null the form asks
                        // for address and code, and once set it asks for personal details.
                        ae1 invitationState = this.secondState;
                        String intro;
                        if ((Invitation) invitationState.getValue() == null) {
                            intro = "Enter the Space address and the code you received.";
                        } else {
                            Invitation invitation = (Invitation) invitationState.getValue();
                            String spaceName;
                            // The Space is named by invitation.name and falls back to alias. "this
                            // Space" is used only when the re-read of the state returns null.
                            if (invitation == null || (spaceName = invitation.name) == null) {
                                Invitation current = (Invitation) invitationState.getValue();
                                if (current != null) {
                                    spaceName = current.alias;
                                } else {
                                    spaceName = "this Space";
                                }
                            }
                            intro = ds1.v("The code is valid. Add your details to join ", spaceName, ".");
                        }
                        // Color and text style come from composer.j reads of
                        // ThemeLocals.localColors and ku2.a, not from a passed ThemeConfig as in
                        // mode 0.
                        op2.b(intro, null, ((ThemeConfig) composer.j(ThemeLocals.localColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((iu2) composer.j(ku2.a)).k, composer, 0, 0, 131066);
                        if ((Invitation) invitationState.getValue() == null) {
                            composer.e0(839542605);
                            ae1 addressState = this.firstState;
                            String address = (String) addressState.getValue();
                            nz0 addressKeyboard = new nz0(5, 0, 123);
                            gi0 fillWidth = of2.a;
                            // The address callback is keyed on addressState. The code callback
                            // below has no key and is created only when its slot is empty.
                            boolean addressChanged = composer.f(addressState);
                            Object onAddressChange = composer.Q();
                            if (addressChanged || onAddressChange == empty) {
                                onAddressChange = new SetValueCallback(addressState, 19);
                                composer.o0(onAddressChange);
                            }
                            jz0.b(address, (ln0) onAddressChange, fillWidth, false, null, StyleDefaults.addressLabel, StyleDefaults.addressPlaceholder, null, null, addressKeyboard, null, true, 0, 0, null,
                                    null, composer, 14156160, 12779520, 8224568);
                            ae1 codeState = this.thirdState;
                            String code = (String) codeState.getValue();
                            Object onCodeChange = composer.Q();
                            if (onCodeChange == empty) {
                                onCodeChange = new SetValueCallback(codeState, 20);
                                composer.o0(onCodeChange);
                            }
                            jz0.b(code, (ln0) onCodeChange, fillWidth, false, null, StyleDefaults.codeLabel, StyleDefaults.codePlaceholder, null, null, null, null, true, 0, 0,
                                    null, null, composer, 14156208, 12582912, 8257336);
                            composer.q(false);
                        } else {
                            // Detail stage. Each of the five fields gets a SetValueCallback,
                            // created once when its slot is empty, with its own selector from 21
                            // to 25.
                            composer.e0(840498428);
                            String firstDetail = (String) firstDetailState.getValue();
                            gi0 fillWidth = of2.a;
                            Object onFirstDetailChange = composer.Q();
                            if (onFirstDetailChange == empty) {
                                onFirstDetailChange = new SetValueCallback(firstDetailState, 21);
                                composer.o0(onFirstDetailChange);
                            }
                            jz0.b(firstDetail, (ln0) onFirstDetailChange, fillWidth, false, null, StyleDefaults.firstDetailLabel, null, null, null, null, null, true, 0, 0,
                                    null, null, composer, 1573296, 12582912, 8257464);
                            String secondDetail = (String) secondDetailState.getValue();
                            Object onSecondDetailChange = composer.Q();
                            if (onSecondDetailChange == empty) {
                                onSecondDetailChange = new SetValueCallback(secondDetailState, 22);
                                composer.o0(onSecondDetailChange);
                            }
                            jz0.b(secondDetail, (ln0) onSecondDetailChange, fillWidth, false, null, StyleDefaults.secondDetailLabel, null, null, null, null, null, true, 0, 0,
                                    null, null, composer, 1573296, 12582912, 8257464);
                            String email = (String) emailState.getValue();
                            nz0 emailKeyboard = new nz0(6, 0, 123);
                            Object onEmailChange = composer.Q();
                            if (onEmailChange == empty) {
                                onEmailChange = new SetValueCallback(emailState, 23);
                                composer.o0(onEmailChange);
                            }
                            jz0.b(email, (ln0) onEmailChange, fillWidth, false, null, StyleDefaults.emailLabel, null, null, null, emailKeyboard, null, true, 0, 0, null,
                                    null, composer, 1573296, 12779520, 8224696);
                            String password = (String) passwordState.getValue();
                            // Both password fields get a new mn1 transformation on each pass and
                            // keyboard options nz0(7, 0, 123). Only the first field also gets
                            // passwordDecoration.
                            mn1 passwordTransformation = new mn1();
                            nz0 passwordKeyboard = new nz0(7, 0, 123);
                            Object onPasswordChange = composer.Q();
                            if (onPasswordChange == empty) {
                                onPasswordChange = new SetValueCallback(passwordState, 24);
                                composer.o0(onPasswordChange);
                            }
                            jz0.b(password, (ln0) onPasswordChange, fillWidth, false, null, StyleDefaults.passwordLabel, null, StyleDefaults.passwordDecoration, passwordTransformation, passwordKeyboard, null, true, 0, 0, null,
                                    null, composer, 1573296, 12779904, 8204216);
                            String passwordConfirmation = (String) passwordConfirmationState.getValue();
                            mn1 confirmationTransformation = new mn1();
                            nz0 confirmationKeyboard = new nz0(7, 0, 123);
                            Object onConfirmationChange = composer.Q();
                            if (onConfirmationChange == empty) {
                                onConfirmationChange = new SetValueCallback(passwordConfirmationState, 25);
                                composer.o0(onConfirmationChange);
                            }
                            jz0.b(passwordConfirmation, (ln0) onConfirmationChange, fillWidth, false, null, StyleDefaults.passwordConfirmationLabel, null, null, confirmationTransformation, confirmationKeyboard, null, true, 0, 0, null,
                                    null, composer, 1573296, 12779520, 8208312);
                            composer.q(false);
                        }
                        // Closes the form column node. The stage groups above were closed by their
                        // own q(false).
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    w40 scope = (w40) secondValue;
                    RoomViewModel viewModel = (RoomViewModel) firstValue;
                    RoomInfo room = (RoomInfo) thirdValue;
                    um1 pair = (um1) fourthValue;
                    ae1 extraState = (ae1) fifthValue;
                    f10 composer = (f10) arg0;
                    int changed = (Integer) arg1;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        ae1 busyState = this.secondState;
                        // The button is enabled only while the busy state holds false.
                        boolean enabled = !(Boolean) busyState.getValue();
                        // The callback is keyed on scope, viewModel, room, pair and firstState.
                        // The busy, third and extra states are passed to RoomJoinAction without
                        // being keys.
                        boolean keysChanged = composer.h(scope) | composer.h(viewModel) | composer.f(room) | composer.f(pair);
                        ae1 watchedState = this.firstState;
                        boolean anyChanged = keysChanged | composer.f(watchedState);
                        Object onClick = composer.Q();
                        if (anyChanged || onClick == empty) {
                            onClick = new RoomJoinAction(scope, viewModel, room, pair, busyState, this.thirdState, watchedState, extraState);
                            composer.o0(onClick);
                        }
                        // Join button with g2.p as content, built with the same trailing flag ints
                        // as the search button in mode 0.
                        bx0.g((an0) onClick, null, enabled, null, null, null, g2.p, composer, 805306368, 506);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the join-form mode. The address, invitation and code states fill the three ae1 slots,
     * and the five detail and password states fill the Object slots in parameter order.
     */
    public SpaceJoinContent(ae1 addressState, ae1 invitationState, ae1 codeState, ae1 firstDetailState, ae1 secondDetailState, ae1 emailState, ae1 passwordState, ae1 passwordConfirmationState) {
        mode = 1;
        this.firstState = addressState;
        this.secondState = invitationState;
        this.thirdState = codeState;
        this.firstValue = firstDetailState;
        this.secondValue = secondDetailState;
        this.thirdValue = emailState;
        this.fourthValue = passwordState;
        this.fifthValue = passwordConfirmationState;
    }

    /**
     * Builds the search-panel mode. colors goes to fourthValue and tokens to thirdValue, which is
     * the slot order that e casts in mode 0.
     */
    public SpaceJoinContent(RoomViewModel viewModel, List rooms, ThemeConfig colors, List tokens, ae1 queryState, ae1 searchedState, ae1 resultsState, an0 onOpen) {
        mode = 0;
        this.firstValue = viewModel;
        this.secondValue = rooms;
        this.fourthValue = colors;
        this.thirdValue = tokens;
        this.firstState = queryState;
        this.secondState = searchedState;
        this.thirdState = resultsState;
        this.fifthValue = onOpen;
    }
}
