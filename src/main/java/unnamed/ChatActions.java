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
        String name = CallFormatting.nameOf(user);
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
            UiKit.button(composer, onRemove, null, true, new g2.Label("\u00d7"));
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

    // ---- the message composer's bar (ReplyEditBarContent) ----

    /** Whether a Boolean state is on (a missing value counts as off). */
    public static boolean isEnabled(sf1 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** A formatting button: it shows its glyph ("B", "I", "1." ...) and is described by label ("Bold" ...). */
    public static void formatButton(String glyph, String label, ClickCallback onClick, f10 composer, int changed) {
        composer.c0(-1794262014, label);
        LayoutNode button = UiKit.button(composer, onClick, null, true, new g2.Label(glyph));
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
        RoomScreen.field(composer, "Suggestion", suggestion.text, new ln0() {
            @Override
            public Object g(Object value) {
                return onChange.g(UiKit.textOf(value));
            }
        });
        UiKit.button(composer, onRemove, null, true, new g2.Label("\u00d7")).props.put("contentDescription",
                "Remove suggestion");
        UiKit.close(composer);
        composer.q(false);
    }

    // ---- a room's preview row (PreviewLambda) ----

    /**
     * A room's preview in a room list. With showHeader a section header names the room's kind
     * ("Channels", "Groups" or "Direct messages") above it. The row shows the title ("#" before a
     * channel's name), the last message ("sender: text", "Attachment" for a message with only
     * files) or else the topic, "In call" while the user's call is in this room, "Muted", and the
     * unread count ("@" when the user is mentioned). A tap opens the room (onClickStart), the
     * trailing star button stars or unstars it (onClickEnd); a long press (onLongClick) and a swipe
     * (onSwipe) are the row's other gestures.
     */
    public static void renderPreview(ResourceRequest channel, CallController state, boolean showHeader,
            ClickCallback onClickStart, ClickCallback onClickEnd, ClickCallback onLongClick, ClickCallback onSwipe,
            Composer composer, int changed) {
        composer.c0(-1794262016, channel.id);
        if (showHeader) {
            MessageViews.renderText(sectionTitle(channel.kind), composer, 0);
        }
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "Start", "CenterVertically");
        row.props.put("role", "roomPreview");
        if (onClickStart != null) {
            row.onClick = UiKit.click(onClickStart);
        }
        if (onLongClick != null) {
            row.props.put("onLongClick", UiKit.click(onLongClick));
        }
        if (onSwipe != null) {
            row.props.put("onSwipe", UiKit.click(onSwipe));
        }
        UiKit.text(composer, channel.isChannel() ? "# " + channel.title() : channel.title(), null)
                .props.put("role", "roomTitle");
        String preview = previewText(channel.lastMessage, channel.topic);
        if (preview != null) {
            UiKit.text(composer, preview, null).props.put("role", "roomPreviewText");
        }
        RoomViewModel viewModel = state instanceof RoomViewModel ? (RoomViewModel) state : null;
        CallPayload call = viewModel != null ? viewModel.currentCall() : null;
        if (call != null && channel.id.equals(call.roomId)) {
            MessageViews.chip("In call", true, composer, 0, 0);
        }
        if (Boolean.TRUE.equals(channel.muted)) {
            MessageViews.chip("Muted", false, composer, 0, 0);
        }
        if (channel.unread != null && channel.unread.count > 0) {
            MessageViews.chip(channel.unread.mentions > 0 ? "@" + channel.unread.count
                    : String.valueOf(channel.unread.count), true, composer, 0, 0);
        }
        if (onClickEnd != null) {
            LayoutNode star = UiKit.button(composer, onClickEnd, null, true,
                    new g2.Label(channel.starred ? "\u2605" : "\u2606"));
            star.props.put("contentDescription", channel.starred ? "Unstar" : "Star");
        }
        UiKit.close(composer);
        composer.q(false);
    }

    /** The section header over the first room of a kind. */
    static String sectionTitle(String kind) {
        switch (kind) {
            case "channel":
                return "Channels";
            case "direct":
                return "Direct messages";
            default:
                return "Groups";
        }
    }

    /**
     * The second line of a room's preview: the last message as "sender: text" (the sender's
     * display name, else username, else the override name the message carries; "Attachment" when
     * the message is only files), else the topic; null when the room has neither.
     */
    static String previewText(LastMessage last, String topic) {
        if (last != null) {
            String text = last.text != null && !last.text.isBlank() ? last.text.trim()
                    : last.hasAttachments ? "Attachment" : null;
            if (text != null) {
                String sender = last.sender != null ? CallFormatting.nameOf(last.sender) : last.senderOverride;
                return sender != null ? sender + ": " + text : text;
            }
        }
        return topic != null && !topic.isBlank() ? topic : null;
    }
}
