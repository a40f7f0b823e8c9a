/*
 * Emits composable member-list content, chosen by kind. Kinds 0 and 1 wrap a g22 lambda holding
 * all the shared states and pass it to ru2.c. Kind 2 builds a column: a header row with the title
 * "Members", the room label and a button, then a divider, an optional room notice, and then either
 * the member rows with their select, open and remove actions plus an optional footer button, or a
 * loading box while the list is null. Click actions are cached in composer slots and rebuilt only
 * when their inputs change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MemberListContent implements Scheduler {
    /**
     * Selects the branch in invoke. Only the second constructor fixes it at 2.
     */
    public final int kind;

    // Shared fields
    public final CallController viewModel;
    /**
     * Typed Object because its type depends on kind: an s40 scope for kinds 0 and 1, and a
     * ResourceRequest room for kind 2.
     */
    public final Object channel;
    /**
     * A UiState for kinds 0 and 1. For kind 2 it is the member List, and null there means the list
     * has not loaded yet.
     */
    public final Object listState;
    /**
     * An sf1 for kinds 0 and 1. A ClickCallback for kind 2, where it drives the header button and
     * goes into each row's open action.
     */
    public final Object onClick;
    /**
     * An sf1 for kinds 0 and 1. A DraftHolder for kind 2, where a non-null value can enable the
     * footer button.
     */
    public final Object selectedMember;
    public final sf1 errorState;
    public final sf1 dialogState;
    public final sf1 searchState;

    /**
     * Meant for kinds 0 and 1. Kind 2 needs the other constructor, because invoke casts channel
     * and listState to different types.
     */
    public MemberListContent(CallController viewModel, s40 channel, UiState listState, sf1 errorState, sf1 dialogState, sf1 searchState, sf1 onClick, sf1 selectedMember, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
        this.listState = listState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.searchState = searchState;
        this.onClick = onClick;
        this.selectedMember = selectedMember;
    }

    public MemberListContent(ResourceRequest channel, CallController viewModel, List listState, ClickCallback onClick, DraftHolder selectedMember, sf1 errorState, sf1 dialogState, sf1 searchState) {
        this.kind = 2;
        this.channel = channel;
        this.viewModel = viewModel;
        this.listState = listState;
        this.onClick = onClick;
        this.selectedMember = selectedMember;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                s40 scope = (s40) channel;
                UiState uiState = (UiState) listState;
                sf1 onClickState = (sf1) onClick;
                sf1 selectedState = (sf1) selectedMember;
                mx columnScope = (mx) first;
                x00 composer = (x00) second;
                int changed = (Integer) third;
                columnScope.getClass();
                // The second argument is false only when bits 1 and 16 of changed are exactly 16.
                // Example: changed 16 gives 16 & 17 = 16, so false; changed 17 gives true. When V
                // returns false, Y is called and nothing is emitted.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // The lambda key is -1815296314 here and 273696831 in kind 1, and g22 receives
                    // the kind as its last argument. Otherwise the two branches match.
                    ru2.c(Defaults.composableLambda(-1815296314, new g22(viewModel, scope, uiState, errorState, dialogState, searchState, onClickState, selectedState, 0), composer), composer, 6);
                } else {
                    composer.Y();
                }
                return jz2.a;
            }
            case 1: {
                s40 scope = (s40) channel;
                UiState uiState = (UiState) listState;
                sf1 onClickState = (sf1) onClick;
                sf1 selectedState = (sf1) selectedMember;
                mx columnScope = (mx) first;
                x00 composer = (x00) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    ru2.c(Defaults.composableLambda(273696831, new g22(viewModel, scope, uiState, errorState, dialogState, searchState, onClickState, selectedState, 1), composer), composer, 6);
                } else {
                    composer.Y();
                }
                return jz2.a;
            }
            default: {
                ResourceRequest room = (ResourceRequest) channel;
                mx columnScope = (mx) first;
                x00 composer = (x00) second;
                int changed = (Integer) third;
                columnScope.getClass();
                // Same gate as kinds 0 and 1, with Y called and an early return when V rejects the
                // call.
                if (!composer.V(changed & 1, (changed & 17) != 16)) {
                    composer.Y();
                    return jz2.a;
                }

                CallController controller = viewModel;
                ki0 fill = hk2.a;
                // The outer column starts from the fill modifier, passed through hk2.f with 260
                // and 680.
                jd1 sizedModifier = hk2.f(fill, 260.0f, 680.0f);
                ef topArrangement = ObjectUtils.topArrangement;
                bl startAlignment = jr0.s;
                // Every layout node below follows the same order: compute policy, key hash, locals
                // and modifier; open the node with h0; create it through the factory or reuse it
                // with r0; write the policy, locals, key hash and modifier through the m00
                // setters; and later close it with q(true). Changing this order would unbalance
                // the composer's node stack.
                lx columnPolicy = kx.a(topArrangement, startAlignment, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                ar1 columnLocals = composer.l();
                jd1 columnModifier = UiHelpers.withGroup(composer, sizedModifier);
                n00.c.getClass();
                l10 nodeFactory = m00.b;
                composer.h0();
                // When composer.S is set, the node is created with nodeFactory. Otherwise r0 is
                // called instead.
                if (composer.S) composer.k(nodeFactory); else composer.r0();
                ic setPolicy = m00.f;
                ChatUtils.updateIfChanged(composer, setPolicy, columnPolicy);
                ic setLocals = m00.e;
                ChatUtils.updateIfChanged(composer, setLocals, columnLocals);
                Integer keyHashValue = columnKeyHash;
                ic keyHashSetter = m00.g;
                // The key hash goes through updateIfInitialized and bindHandler, while the other
                // values use updateIfChanged. Later nodes bundle these two steps into
                // DateFormatter.setKeyHash.
                ChatUtils.updateIfInitialized(composer, keyHashValue, keyHashSetter);
                l6 keyHashHandler = m00.h;
                ChatUtils.bindHandler(composer, keyHashHandler);
                ic setModifier = m00.d;
                ChatUtils.updateIfChanged(composer, setModifier, columnModifier);

                // Header row
                jd1 headerPadding = n63.V(fill, 20.0f, 10.0f);
                cl verticalAlignment = jr0.q;
                // The header row uses the start arrangement with vertical alignment jr0.q.
                eb2 rowPolicy = cb2.a(ObjectUtils.startArrangement, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                ar1 rowLocals = composer.l();
                jd1 rowModifier = UiHelpers.withGroup(composer, headerPadding);
                composer.h0();
                if (composer.S) composer.k(nodeFactory); else composer.r0();
                ChatUtils.updateIfChanged(composer, setPolicy, rowPolicy);
                ChatUtils.updateIfChanged(composer, setLocals, rowLocals);
                DateFormatter.setKeyHash(rowKeyHash, composer, keyHashSetter, composer, keyHashHandler);
                ChatUtils.updateIfChanged(composer, setModifier, rowModifier);
                // The title column takes this weight modifier, and the header button follows it in
                // the row.
                r21 weight = new r21(1.0f, true);
                lx titlePolicy = kx.a(topArrangement, startAlignment, composer, 0);
                int titleKeyHash = Long.hashCode(composer.T);
                ar1 titleLocals = composer.l();
                jd1 titleModifier = UiHelpers.withGroup(composer, weight);
                composer.h0();
                if (composer.S) composer.k(nodeFactory); else composer.r0();
                ChatUtils.updateIfChanged(composer, setPolicy, titlePolicy);
                ChatUtils.updateIfChanged(composer, setLocals, titleLocals);
                DateFormatter.setKeyHash(titleKeyHash, composer, keyHashSetter, composer, keyHashHandler);
                ChatUtils.updateIfChanged(composer, setModifier, titleModifier);
                // The title text uses font jn0.k and the h text style read from composition local
                // uy2.a.
                st2.b("Members", null, 0L, 0L, null, jn0.k, null, 0L, null, null, 0L, 0, false, 0, 0, ((sy2) composer.j(uy2.a)).h, composer, 1572870, 0, 131006);
                // The label comes from the room together with the controller's display name for
                // that room.
                String roomLabel = ChatUtils.resolveRoomLabel(room, controller.getRoomDisplayName(room));
                st2.b(roomLabel, null, ((Theme) composer.j(ru2.c)).secondaryTextColor, rq0.H(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Closes the title column. The q(true) two lines below closes the header row.
                composer.q(true);
                CallConstants.button((ClickCallback) onClick, null, false, null, null, null, ObjectUtils.headerButtonContent, composer, 805306368, 510);
                composer.q(true);
                Defaults.divider(null, 0.0f, 0L, composer, 0, 7);
                // Each branch opens a group with its own key, and the q(false) after the if/else
                // closes whichever group was opened, so the group stack stays balanced.
                if (RoomNotice.isShown(room, controller)) {
                    composer.e0(1196989885);
                    RoomNotice.show(0, composer, controller, room);
                } else {
                    composer.e0(-1683088862);
                }
                composer.q(false);
                // A null list selects the loading branch. An empty list still takes this branch,
                // emitting no rows and possibly the footer.
                List members = (List) listState;
                if (members != null) {
                    composer.e0(-1547684861);

                    // Scrollable member list
                    jd1 scrollModifier = am.I(new r21(1.0f, true).c(fill), am.B(composer), false, 14);

                    lx listPolicy = kx.a(topArrangement, startAlignment, composer, 0);
                    int listKeyHash = Long.hashCode(composer.T);
                    ar1 listLocals = composer.l();
                    jd1 listModifier = UiHelpers.withGroup(composer, scrollModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ChatUtils.updateIfChanged(composer, setPolicy, listPolicy);
                    ChatUtils.updateIfChanged(composer, setLocals, listLocals);
                    DateFormatter.setKeyHash(listKeyHash, composer, keyHashSetter, composer, keyHashHandler);
                    ChatUtils.updateIfChanged(composer, setModifier, listModifier);

                    // Wraps all the rows in one group, closed by the q(false) after the loop.
                    composer.e0(-450500791);
                    Iterator iterator = members.iterator();
                    // Sentinel compared with composer.Q() to detect a slot that holds no cached
                    // value yet.
                    ke emptyValue = q00.a;
                    while (iterator.hasNext()) {
                        DraftHolder member = (DraftHolder) iterator.next();
                        boolean isGroup = room.isGroup();
                        boolean canManage = room.canManageMembers;
                        boolean memberChanged = composer.f(member);
                        Object selectAction = composer.Q();
                        // Each cached action follows the same steps: read the slot with Q, rebuild
                        // the action when an input changed or the slot is empty, and store it with
                        // o0. Otherwise the stored instance is reused across recompositions.
                        if (memberChanged || selectAction == emptyValue) {
                            selectAction = new db(29, member, searchState);
                            composer.o0(selectAction);
                        }
                        ClickCallback onSelect = (ClickCallback) selectAction;
                        boolean controllerChanged = composer.h(controller);
                        boolean memberChanged2 = composer.f(member);
                        boolean onClickChanged = composer.f(onClick);
                        Object openAction = composer.Q();
                        // Bitwise | instead of || makes all three change checks run every time,
                        // whatever the earlier results.
                        if ((controllerChanged | memberChanged2 | onClickChanged) || openAction == emptyValue) {
                            openAction = new xi(controller, member, (ClickCallback) onClick, 12);
                            composer.o0(openAction);
                        }
                        ClickCallback onOpen = (ClickCallback) openAction;
                        CurrentUser account = member.user;
                        String accountId = account.id;
                        CurrentUser currentUser = controller.getSyncState();

                        ClickCallback onRemove;
                        // If getSyncState returns null, the id is compared with null and the
                        // equals call returns false, so the row is treated as another member.
                        if (accountId.equals(currentUser != null ? currentUser.id : null)) { // Current user
                            // A remove action for the current user's own row is offered only in a
                            // group room where the user can manage members and hasUnreadMarks is
                            // true.
                            if (!room.isGroup() || !canManage || !ChatUtils.hasUnreadMarks(room)) {
                                // All no-action branches use group key 845337315, and all action
                                // branches use 845219701.
                                composer.e0(845337315);
                                composer.q(false);
                                onRemove = null;
                            } else {
                                composer.e0(845219701);
                                boolean removeChanged = composer.f(errorState) | composer.f(dialogState) | composer.f(member);
                                Object removeAction = composer.Q();
                                if (removeChanged || removeAction == emptyValue) {
                                    // Row removal passes 0 as the last argument to t12. The footer
                                    // passes 1.
                                    removeAction = new t12(member, errorState, dialogState, 0);
                                    composer.o0(removeAction);
                                }
                                onRemove = (ClickCallback) removeAction;
                                composer.q(false);
                            }
                        } else { // Another member
                            String myRole = room.myRole;
                            // Removing another member needs the room's canManageMembers and the
                            // member account's removable flag.
                            if (!canManage || !account.removable) {
                                composer.e0(845337315);
                                composer.q(false);
                                onRemove = null;
                            } else {
                                CurrentUser currentUser2 = controller.getSyncState();
                                // Manager role means the current user is an admin or holds the
                                // room role "owner" or "moderator".
                                boolean hasManagerRole = (currentUser2 != null && currentUser2.isAdmin)
                                        || ow.n0(CallConstants.listOf(new String[]{"owner", "moderator"}), myRole);
                                boolean canRemoveOwner;
                                // Only an admin or a room owner may remove an owner. Example: with
                                // myRole "moderator", not admin, and target role "owner",
                                // canRemoveOwner is false and onRemove stays null. With target
                                // role "member" it is true.
                                if (member.role.equals("owner")) {
                                    CurrentUser currentUser3 = controller.getSyncState();
                                    canRemoveOwner = (currentUser3 != null && currentUser3.isAdmin)
                                            || ObjectUtils.areEqual(myRole, "owner");
                                } else {
                                    canRemoveOwner = true;
                                }

                                if (!hasManagerRole || !canRemoveOwner) { // Permission check failed
                                    composer.e0(845337315);
                                    composer.q(false);
                                    onRemove = null;
                                } else {
                                    composer.e0(845219701);
                                    boolean removeChanged = composer.f(errorState) | composer.f(dialogState) | composer.f(member);
                                    Object removeAction = composer.Q();
                                    if (removeChanged || removeAction == emptyValue) {
                                        removeAction = new t12(member, errorState, dialogState, 0);
                                        composer.o0(removeAction);
                                    }
                                    onRemove = (ClickCallback) removeAction;
                                    composer.q(false);
                                }
                            }
                        }
                        // A null onRemove is passed when any permission check fails.
                        ChatActions.memberRow(member, controller, isGroup, onSelect, onOpen, onRemove, composer, 0);
                    }
                    composer.q(false);

                    DraftHolder selected = (DraftHolder) selectedMember;
                    // The footer needs a selected member plus the same three room conditions as
                    // self-removal. If any of them fails, an empty group is opened and closed.
                    if (selected == null || !room.isGroup() || !room.canManageMembers || !ChatUtils.hasUnreadMarks(room)) {
                        composer.e0(-1216167341);
                        composer.q(false);
                    } else {
                        composer.e0(-1079697622);
                        Defaults.divider(null, 0.0f, 0L, composer, 0, 7);
                        jd1 buttonPadding = n63.V(gd1.a, 12.0f, 4.0f);
                        boolean footerChanged = composer.f(errorState) | composer.f(dialogState) | composer.f(selected);
                        Object footerAction = composer.Q();
                        if (footerChanged || footerAction == emptyValue) {
                            footerAction = new t12(selected, errorState, dialogState, 1);
                            composer.o0(footerAction);
                        }
                        CallConstants.button((ClickCallback) footerAction, buttonPadding, false, null, null, null, ObjectUtils.footerButtonContent, composer, 805306416, 508);
                        composer.q(false);
                    }

                    // q(true) closes the list column, and q(false) closes the group opened for the
                    // non-null list.
                    composer.q(true);
                    composer.q(false);
                } else { // No member list yet
                    composer.e0(-1547950810);
                    // The loading box applies n63.U with 32 to fill, and its content is aligned
                    // with jr0.k.
                    jd1 loadingModifier = n63.U(fill, 32.0f);
                    pa1 boxPolicy = km.d(jr0.k, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    ar1 boxLocals = composer.l();
                    jd1 boxModifier = UiHelpers.withGroup(composer, loadingModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ChatUtils.updateIfChanged(composer, setPolicy, boxPolicy);
                    ChatUtils.updateIfChanged(composer, setLocals, boxLocals);
                    DateFormatter.setKeyHash(boxKeyHash, composer, keyHashSetter, composer, keyHashHandler);
                    ChatUtils.updateIfChanged(composer, setModifier, boxModifier);
                    // Draws the sv1 indicator inside a modifier sized 24 by hk2.j.
                    sv1.a(hk2.j(gd1.a, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    composer.q(true);
                    composer.q(false);
                }
                // Closes the outer column opened at the start of kind 2.
                composer.q(true);
                return jz2.a;
            }
        }
    }
}
