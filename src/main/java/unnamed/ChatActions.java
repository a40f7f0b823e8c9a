package unnamed;

/**
 * Small composables of the room screens that the member list shares: a member's row (avatar,
 * name, username and role, with the row's open, select and remove actions); and those of the
 * message composer's bar: its formatting buttons and suggestion rows. Each emits layout nodes
 * through the Compose stand-in.
 */
public final class ChatActions {
    private ChatActions() {
    }

    /**
     * One member of a room's member list: the avatar, the display name (with "You" for the signed-in
     * user), "@username", and the member's room role when it is not a plain membership. A tap opens
     * the member (onOpen); a long press selects it (onSelect); "×" removes it and shows only when
     * onRemove is given. isGroup tells a group or channel from a direct conversation, where roles
     * are not shown.
     */
    public static void memberRow(DraftHolder member, CallController controller, boolean isGroup, ClickCallback onSelect,
            ClickCallback onOpen, ClickCallback onRemove, f10 composer, int changed) {
        CurrentUser user = member.user;
        composer.e0(-1794262013);
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "Start", "CenterVertically");
        row.props.put("role", "memberRow");
        if (onOpen != null) {
            row.onClick = UiKit.click(onOpen);
        }
        if (onSelect != null) {
            row.props.put("onLongClick", UiKit.click(onSelect));
        }
        String name = user.displayName != null && !user.displayName.trim().isEmpty() ? user.displayName : user.username;
        RoomViewModel viewModel = controller instanceof RoomViewModel ? (RoomViewModel) controller : null;
        MessageViews.avatar(viewModel, user, name, 32.0F, null, composer, 0, 0);
        UiKit.text(composer, name, null);
        UiKit.text(composer, "@" + user.username, null);
        UserProfile me = viewModel != null ? viewModel.getCurrentUser2() : null;
        if (me != null && me.id.equals(user.id)) {
            MessageViews.chip("You", true, composer, 0, 0);
        }
        if (isGroup && member.role != null && !member.role.equals("member")) {
            MessageViews.chip(roleLabel(member.role), false, composer, 0, 0);
        }
        if (onRemove != null) {
            UiKit.button(composer, onRemove, null, true, new RemoveGlyph());
        }
        UiKit.close(composer);
        composer.q(false);
    }

    /** The label of a room role: "Owner", "Admin", "Moderator", or the role itself. */
    static String roleLabel(String role) {
        switch (role) {
            case "owner":
                return "Owner";
            case "admin":
                return "Admin";
            case "moderator":
                return "Moderator";
            default:
                return role;
        }
    }

    /** The content of a member row's remove button: the "×" glyph. */
    static final class RemoveGlyph implements SuspendFunction2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            UiKit.text(composer, "\u00d7", null);
            return UnitValue.INSTANCE;
        }
    }

    // ---- the message composer's bar (ReplyEditBarContent) ----

    /** Whether a Boolean state is on (a missing value counts as off). */
    public static boolean isEnabled(sf1 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** A formatting button: it shows its glyph ("B", "I", "1." ...) and is described by label ("Bold" ...). */
    public static void formatButton(String glyph, String label, ClickCallback onClick, f10 composer, int changed) {
        composer.c0(-1794262014, label);
        LayoutNode button = UiKit.button(composer, onClick, null, true, new Glyph(glyph));
        button.props.put("contentDescription", label);
        composer.q(false);
    }

    /**
     * A suggestion row: a field with the suggestion's text (typing hands the new text to onChange)
     * and a remove button.
     */
    public static void suggestionRow(Suggestion suggestion, co0 onChange, ClickCallback onRemove, f10 composer,
            int changed) {
        composer.e0(-1794262015);
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "Start", "CenterVertically");
        row.props.put("role", "suggestion");
        LayoutNode field = UiKit.open(composer);
        field.field = true;
        field.label = "Suggestion";
        field.value = suggestion.text;
        field.props.put("rawValue", suggestion.text);
        field.onValueChange = new ln0() {
            @Override
            public Object g(Object value) {
                return onChange.g(UiKit.textOf(value));
            }
        };
        UiKit.close(composer);
        UiKit.button(composer, onRemove, null, true, new RemoveGlyph()).props.put("contentDescription",
                "Remove suggestion");
        UiKit.close(composer);
        composer.q(false);
    }

    /** Button content that shows a glyph. */
    static final class Glyph implements SuspendFunction2 {
        private final String glyph;

        Glyph(String glyph) {
            this.glyph = glyph;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            UiKit.text(composer, glyph, null);
            return UnitValue.INSTANCE;
        }
    }
}
