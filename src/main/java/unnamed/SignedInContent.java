package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import app.norlatix.relaii.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * What the root content shows once an account is signed in: the account's Space and user, the
 * toolbar (Search opens the join screen, New the new-channel form, Browse channels the channel
 * browser, the close glyph closes any of them), the open panel, and the rooms of the account with
 * their star and member actions (a chosen member's profile under the member list). The chosen
 * appearance is applied to the theme of this content and, at once, to the system bars.
 */
public final class SignedInContent {
    private SignedInContent() {
    }

    /** The panel open under the toolbar: none, the join screen or the new-channel form. */
    static final String SEARCH = "search";
    static final String NEW_CHANNEL = "new";
    static final String INVITE = "invite";
    /** The channel browser (ChannelListContent): the Space's channels, to open or join. */
    static final String BROWSE = "browse";

    /** The signed-in account: its Space and user, the toolbar, the open panel and the rooms it holds. */
    public static void compose(RoomViewModel model, Account account, f10 composer) {
        CallScreens.CallStateRouter(model, composer, 0);
        CallScreens.IncomingCallPrompt(model, composer, 0);
        // A call waiting for the microphone (and camera): the activity asks for them once, and its
        // answer reaches RoomViewModel.callPermissionsResult.
        List wanted = (List) model.callPermissionRequest.getValue();
        Context context = (Context) composer.j(u7.b);
        if (wanted != null && !wanted.isEmpty() && context instanceof MainActivity) {
            model.callPermissionRequest.setValue(Collections.emptyList());
            ((MainActivity) context).requestPermissions((String[]) wanted.toArray(new String[0]), 1);
        }
        String activeRoom = model.getActiveRoomId();
        if (activeRoom != null) {
            composer.e0(-1120301490);
            RoomScreen.compose(model, activeRoom, composer);
            composer.q(false);
            return;
        }
        composer.e0(-1120301491);
        rooms(model, account, composer);
        composer.q(false);
    }

    /** The Space and user, the toolbar, the open panel and the rooms, while no room is open. */
    static void rooms(RoomViewModel model, Account account, f10 composer) {
        hb empty = y00.a;
        ae1 panel = remembered(composer, empty, null);
        ae1 query = remembered(composer, empty, "");
        ae1 searched = remembered(composer, empty, Boolean.FALSE);
        ae1 results = remembered(composer, empty, Collections.emptyList());
        ae1 channelName = remembered(composer, empty, "");
        ae1 channelTopic = remembered(composer, empty, "");
        ae1 applied = remembered(composer, empty, null);
        ae1 browseQuery = remembered(composer, empty, "");

        boolean dark = applyAppearance(model, applied, composer);
        ThemeConfig colors = dark ? ThemeConfig.dark() : ThemeConfig.light();
        composer.startProviders(ThemeLocals.localColors, colors);

        String space = account.displayName != null ? account.displayName : account.serverUrl;
        op2.b(space, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        op2.b(account.username, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

        toolbar(model, panel, colors, composer);
        String open = (String) panel.getValue();
        if (SEARCH.equals(open)) {
            composer.e0(-1120301500);
            joinScreen(model, panel, query, searched, results, colors, composer);
            composer.q(false);
        } else if (NEW_CHANNEL.equals(open)) {
            composer.e0(-1120301501);
            newChannelForm(model, panel, channelName, channelTopic, composer);
            composer.q(false);
        } else if (INVITE.equals(open)) {
            composer.e0(-1120301503);
            inviteSheet(model, panel, composer, empty);
            composer.q(false);
        } else if (BROWSE.equals(open)) {
            composer.e0(-1120301504);
            browsePanel(model, panel, browseQuery, colors, composer);
            composer.q(false);
        } else {
            composer.e0(-1120301502);
            composer.q(false);
        }

        SettingsPanel.panel(model, panel, remembered(composer, empty, ""), remembered(composer, empty, null), composer);
        for (Object element : model.getRooms()) {
            Room room = (Room) element;
            composer.c0(-1120301406, room.id);
            roomRow(model, room, panel, composer, empty);
            composer.q(false);
        }
        composer.endProviders();
    }

    /**
     * The theme follows the chosen appearance (System follows the device's night mode); when the
     * result differs from what was applied last, the activity's system bars are styled for it at
     * once. Returns whether the content draws dark.
     */
    static boolean applyAppearance(RoomViewModel model, ae1 applied, f10 composer) {
        ThemeOption choice = (ThemeOption) model.themeState.getValue();
        Context context = (Context) composer.j(u7.b);
        boolean systemDark = context != null
                && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        boolean dark = choice.resolveDark(systemDark);
        if (!Boolean.valueOf(dark).equals(applied.getValue())) {
            applied.setValue(dark);
            if (context instanceof MainActivity) {
                ((MainActivity) context).applySystemBars(dark);
            }
        }
        return dark;
    }

    /**
     * The toolbar: "Search" opens the join screen (and loads the Space's channels for it), "New"
     * the new-channel form, "Browse channels" the channel browser (loading the channels too); while
     * one is open the close glyph closes it.
     */
    static void toolbar(RoomViewModel model, ae1 panel, ThemeConfig colors, f10 composer) {
        open(composer, n72.a(uv0.g, nq0.p, composer, 48), null);
        bx0.g((an0) () -> {
            panel.setValue(SEARCH);
            model.loadDirectory();
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new ToolbarContent(colors, 2), composer, 0, 0);
        bx0.g((an0) () -> {
            panel.setValue(NEW_CHANNEL);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new ToolbarContent(colors, 3), composer, 0, 0);
        SettingsPanel.buttons(model, panel, composer);
        bx0.g((an0) () -> {
            panel.setValue(BROWSE);
            model.loadDirectory();
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new g2.Label("Browse channels"), composer, 0, 0);
        if (panel.getValue() != null) {
            composer.e0(-1120301510);
            bx0.g((an0) () -> {
                panel.setValue(null);
                return UnitValue.INSTANCE;
            }, null, true, null, null, null, new ToolbarContent(colors, 1), composer, 0, 0);
            composer.q(false);
        } else {
            composer.e0(-1120301511);
            composer.q(false);
        }
        close(composer);
    }

    /**
     * The join screen (SpaceJoinContent mode 0): the rooms the user is in and the Space's public
     * channels whose name or topic holds the typed text, each opening (or joining) the room, and
     * the message search. Opening a room closes the panel.
     */
    static void joinScreen(RoomViewModel model, ae1 panel, ae1 query, ae1 searched, ae1 results, ThemeConfig colors,
            f10 composer) {
        List rooms = matchingRooms(model, (String) query.getValue());
        an0 onOpen = () -> {
            panel.setValue(null);
            return UnitValue.INSTANCE;
        };
        new SpaceJoinContent(model, rooms, colors, SEARCH_TOKENS, query, searched, results, onOpen).e(composer, 0);
    }

    /** The search tokens the join screen offers: a token and what it narrows the search to. */
    static final List SEARCH_TOKENS = Collections.unmodifiableList(java.util.Arrays.asList(
            new um1("from:", "messages from one person (from:ada)"),
            new um1("in:", "messages in one room (in:general)")));

    /**
     * The rooms a search offers (a List of RoomInfo): the joined rooms, then the Space's other
     * public channels, whose name or topic contains the trimmed text, ignoring case; all of them
     * for a blank text.
     */
    public static List matchingRooms(RoomViewModel model, String text) {
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        ArrayList matching = new ArrayList();
        ArrayList seen = new ArrayList();
        List[] sources = {model.getRooms(), model.getDirectory()};
        for (List source : sources) {
            for (Object element : source) {
                Room room = (Room) element;
                if (seen.contains(room.id)) {
                    continue;
                }
                seen.add(room.id);
                if (needle.isEmpty() || contains(room.title(), needle) || contains(room.topic, needle)) {
                    matching.add(RoomViewModel.roomInfo(room));
                }
            }
        }
        return matching;
    }

    static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    /**
     * The new-channel form: the name and the optional topic, and "Create", which is off while the
     * name is blank or another action runs; the channel is created public, and the form closes
     * with its fields cleared once the Space made it.
     */
    static void newChannelForm(RoomViewModel model, ae1 panel, ae1 name, ae1 topic, f10 composer) {
        new FormLabelLambda(6).invoke(composer, 0);
        gi0 fillWidth = of2.a;
        jz0.b(name.getValue(), new SetValueCallback(name, 27), fillWidth, true, null, new FormLabelLambda(7), null, null,
                null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        jz0.b(topic.getValue(), new SetValueCallback(topic, 28), fillWidth, true, null, new FormLabelLambda(8), null,
                null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        boolean enabled = !((String) name.getValue()).trim().isEmpty() && !model.isBusy();
        open(composer, n72.a(uv0.g, nq0.p, composer, 48), null);
        bx0.g((an0) () -> {
            model.createChannel((String) name.getValue(), "public", (String) topic.getValue(),
                    new Shape2(0, (an0) () -> {
                        name.setValue("");
                        topic.setValue("");
                        panel.setValue(null);
                        return UnitValue.INSTANCE;
                    }));
            return UnitValue.INSTANCE;
        }, null, enabled, null, null, null, new ActionLogHandler(8), composer, 0, 0);
        bx0.g((an0) () -> {
            panel.setValue(null);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new ActionLogHandler(9), composer, 0, 0);
        close(composer);
    }

    /**
     * One room of the list: its title, "Star" or "Unstar" (StarToggleTask), and "Members", which
     * loads the room and its members and opens its member list under the row.
     */
    static void roomRow(RoomViewModel model, Room room, ae1 panel, f10 composer, hb empty) {
        ae1 sheetState = remembered(composer, empty, Boolean.FALSE);
        ae1 menuState = remembered(composer, empty, Boolean.FALSE);
        RoomInfo info = RoomViewModel.roomInfo(room);
        open(composer, n72.a(uv0.g, nq0.p, composer, 48), null);
        // The room's name opens it.
        bx0.g((an0) () -> {
            model.selectRoom(room.id);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new g2.Label(room.title()), composer, 0, 0);
        bx0.g(new StarToggleTask(model, info, (EditorState) menuState), null, true, null, null, null,
                new ConfirmTextContent(ResourceRequest.of(room), 0), composer, 0, 0);
        bx0.g(new StarToggleTask(0, (EditorState) sheetState, model, info), null, true, null, null, null,
                new FormLabelLambda(19), composer, 0, 0);
        close(composer);
        if ((Boolean) sheetState.getValue()) {
            composer.e0(-1120301520);
            memberList(model, room, sheetState, panel, composer);
            composer.q(false);
        } else {
            composer.e0(-1120301521);
            composer.q(false);
        }
    }

    /**
     * A room's member list, under its row (MemberListContent kind 2: the header with "Invite
     * people", one row per member, a progress indicator while the members load), and the close
     * glyph that hides the list.
     */
    static void memberList(RoomViewModel model, Room room, ae1 sheetState, ae1 panel, f10 composer) {
        open(composer, rx.a(uv0.i, nq0.r, composer, 0), null);
        hb empty = y00.a;
        sf1 selected = rememberedState(composer, empty, null);
        sf1 error = rememberedState(composer, empty, null);
        sf1 confirm = rememberedState(composer, empty, null);
        ClickCallback invite = new ClickCallback() {
            @Override
            public Object invoke() {
                model.startInvitation();
                panel.setValue(INVITE);
                return UnitValue.INSTANCE;
            }
        };
        new MemberListContent(ResourceRequest.of(room), model, model.getMembers(room.id), invite,
                (DraftHolder) selected.getValue(), error, confirm, selected).invoke(mx.COLUMN, composer, 0);
        DraftHolder chosen = current(model.getMembers(room.id), (DraftHolder) selected.getValue());
        if (chosen != null) {
            composer.e0(-1120301530);
            memberProfile(model, room, chosen, composer, empty);
            composer.q(false);
        } else {
            composer.e0(-1120301531);
            composer.q(false);
        }
        bx0.g((an0) () -> {
            sheetState.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new ToolbarContent((ThemeConfig) composer.j(ThemeLocals.localColors), 1),
                composer, 0, 0);
        close(composer);
    }

    /**
     * The invitation sheet (InviteSheetContent): the address (optional: without one the Space makes
     * a single-use code), email delivery when the Space offers it, and the administrator option;
     * "Create" asks the Space for the invitation, after which the sheet shows its link with copy and
     * share, and "Done" closes it.
     */
    static void inviteSheet(RoomViewModel model, ae1 panel, f10 composer, hb empty) {
        sf1 address = rememberedState(composer, empty, "");
        sf1 invalid = rememberedState(composer, empty, Boolean.FALSE);
        sf1 busy = rememberedState(composer, empty, Boolean.FALSE);
        sf1 byEmail = rememberedState(composer, empty, Boolean.TRUE);
        sf1 admin = rememberedState(composer, empty, Boolean.FALSE);
        sf1 copied = rememberedState(composer, empty, Boolean.FALSE);
        sf1 error = rememberedState(composer, empty, null);
        InvitationResult result = (InvitationResult) model.invitation.getValue();
        Context context = (Context) composer.j(u7.b);
        new InviteSheetContent(model, result, address, invalid, busy, true, byEmail, admin, context, copied, error)
                .f(composer, 0);
        an0 close = () -> {
            panel.setValue(null);
            model.invitation.setValue(null);
            address.setValue("");
            invalid.setValue(Boolean.FALSE);
            admin.setValue(Boolean.FALSE);
            copied.setValue(Boolean.FALSE);
            error.setValue(null);
            return UnitValue.INSTANCE;
        };
        open(composer, n72.a(uv0.g, nq0.p, composer, 48), null);
        if (result == null) {
            composer.e0(-1120301540);
            boolean sendEmail = (Boolean) model.isConnectingFlow.getValue() && (Boolean) byEmail.getValue();
            bx0.g((an0) () -> {
                model.invite((String) address.getValue(), (Boolean) admin.getValue(), sendEmail, busy, invalid, error);
                return UnitValue.INSTANCE;
            }, null, !(Boolean) busy.getValue(), null, null, null, new ActionLogHandler(8), composer, 0, 0);
            bx0.g(close, null, true, null, null, null, new ActionLogHandler(9), composer, 0, 0);
            composer.q(false);
        } else {
            composer.e0(-1120301541);
            bx0.g(close, null, true, null, null, null, new ActionLogHandler(10), composer, 0, 0);
            composer.q(false);
        }
        close(composer);
    }

    /**
     * The channel browser (ChannelListContent kind 1): the Space's channels whose name or topic holds
     * the typed text; a joined channel's row opens it, Join joins the others; either closes the panel.
     */
    static void browsePanel(RoomViewModel model, ae1 panel, ae1 query, ThemeConfig colors, f10 composer) {
        Action onClose = new Action() {
            @Override
            public Object invoke() {
                panel.setValue(null);
                return UnitValue.INSTANCE;
            }
        };
        ArrayList channels = browseChannels(model, (String) query.getValue());
        new ChannelListContent(model, ColorPalette.of(colors), onClose, (EditorState) query, channels)
                .invoke(UiKit.RowScopeValue.INSTANCE, composer, 0);
    }

    /**
     * The channels the browser lists (a List of Channel): the Space's channels as its directory has
     * them, those whose name or topic contains the trimmed text, ignoring case (all for a blank text).
     */
    public static ArrayList browseChannels(RoomViewModel model, String text) {
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        ArrayList channels = new ArrayList();
        for (Object element : model.getDirectory()) {
            Room room = (Room) element;
            if (room.isChannel()
                    && (needle.isEmpty() || contains(room.title(), needle) || contains(room.topic, needle))) {
                channels.add(new Channel(room));
            }
        }
        return channels;
    }

    /**
     * The profile of the member chosen in a member list (MemberListItem kind 0): avatar, name,
     * handle, chips, "Message" (opens the direct conversation), when they joined and their local
     * time; for those who manage the room, the member's role button (MemberListItem kind 1).
     */
    static void memberProfile(RoomViewModel model, Room room, DraftHolder member, f10 composer, hb empty) {
        UserProfile user = member.user;
        ThemeConfig theme = (ThemeConfig) composer.j(ThemeLocals.localColors);
        AppColors colors = SettingsPanel.colors(theme);
        ActionCallback message = new ActionCallback() {
            @Override
            public Object invoke() {
                model.openDirectRoom(user.userId);
                return UnitValue.INSTANCE;
            }
        };
        new MemberListItem(model, user, user.username, colors, message, member.joinedAt,
                localTime(user.timezone, java.time.Instant.now()), false).invoke(composer, 0);
        UserProfile me = model.getCurrentUser2();
        boolean manages = me != null && (me.isAdmin || "owner".equals(room.role) || "admin".equals(room.role));
        if (manages && !user.userId.equals(me.userId)) {
            composer.e0(-1120301532);
            sf1 busy = rememberedState(composer, empty, Boolean.FALSE);
            sf1 error = rememberedState(composer, empty, null);
            Object scope = composer.Q();
            if (scope == empty) {
                scope = ScopeAdapter.wrap(model.scope);
                composer.o0(scope);
            }
            ActionCallback done = new ActionCallback() {
                @Override
                public Object invoke() {
                    model.loadMembers(room.id);
                    return UnitValue.INSTANCE;
                }
            };
            boolean admin = "admin".equals(member.role) || "owner".equals(member.role);
            new MemberListItem((TaskScope) scope, done, (EditorState) busy, (EditorState) error, model,
                    RoomViewModel.roomInfo(room), member, admin).invoke(composer, 0);
            if (error.getValue() != null) {
                op2.b((String) error.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
            }
            composer.q(false);
        } else {
            composer.e0(-1120301533);
            composer.q(false);
        }
    }

    /** The member as the last loaded list has them (a role may have changed), else member itself. */
    static DraftHolder current(List members, DraftHolder member) {
        if (member != null && members != null) {
            for (Object element : members) {
                if (((DraftHolder) element).id.equals(member.id)) {
                    return (DraftHolder) element;
                }
            }
        }
        return member;
    }

    /** The time of day ("HH:mm") at now in the time zone zone, or null for none or an unknown zone. */
    public static String localTime(String zone, java.time.Instant now) {
        if (zone == null || zone.trim().isEmpty()) {
            return null;
        }
        try {
            return MessageDateUtils.timeFormatter.format(now.atZone(java.time.ZoneId.of(zone.trim())));
        } catch (java.time.DateTimeException unknown) {
            return null;
        }
    }

    /** A state of the sheets (sf1) remembered in the next slot, holding initial when first composed. */
    static sf1 rememberedState(f10 composer, hb empty, Object initial) {
        Object state = composer.Q();
        if (state == empty) {
            state = sf1.of(initial);
            composer.o0(state);
        }
        return (sf1) state;
    }

    /** A state remembered in the next slot, holding initial when first composed. */
    static ae1 remembered(f10 composer, hb empty, Object initial) {
        Object state = composer.Q();
        if (state == empty) {
            state = zz0.z(initial);
            composer.o0(state);
        }
        return (ae1) state;
    }

    /** Opens a layout node with policy and modifier; close ends it. */
    static void open(f10 composer, Object policy, Object modifier) {
        int keyHash = Long.hashCode(composer.T);
        uo1 localMap = composer.l();
        wb1 materialized = r60.D(composer, modifier == null ? tb1.a : modifier);
        composer.h0();
        if (composer.S) {
            composer.k(u00.b);
        } else {
            composer.r0();
        }
        qy0.x(composer, u00.e, policy);
        qy0.x(composer, u00.d, localMap);
        qy0.o(composer, keyHash, u00.f);
        qy0.w(composer, u00.g);
        qy0.x(composer, u00.c, materialized);
    }

    static void close(f10 composer) {
        composer.q(true);
    }
}
