package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The app's own small composables and helpers that the screens share: channel icons in room lists,
 * the attachment list under a message, the settings panel's section headers, rows and option
 * pickers, avatars, chips, recovery codes, the markdown edits of the composer's format buttons and
 * the emoji catalogue. Each composable emits layout nodes through the Compose stand-in.
 */
public final class MessageViews {
    private MessageViews() {
    }

    /** The reaction emoji catalogue (EmojiReaction entries), as the message screens read it. */
    public static final List reactionEmojis = EmojiReactions.reactions;

    /** The options of a message's menu, in menu order (RoomViewModel.messageOption runs them). */
    public static final List labels = List.of("Reply", "Copy text", "Edit message");

    /** The notification levels the Space accepts, with the text the picker shows for each. */
    static final String[][] NOTIFICATION_LEVELS = {
        {"all", "All messages"},
        {"mentions", "Mentions and replies"},
        {"none", "Nothing"},
    };

    /** The icon of a non-public channel (a lock), in tint; the same composable as ChannelIcons.privateIcon. */
    public static void PlaceholderBox(long tint, wb1 modifier, f10 composer, int changed) {
        ChannelIcons.privateIcon(tint, modifier, composer, changed);
    }

    /** The icon of a public channel (#), in tint; the same composable as ChannelIcons.publicIcon. */
    public static void TintedIcon(long tint, wb1 modifier, f10 composer, int changed) {
        ChannelIcons.publicIcon(tint, modifier, composer, changed);
    }

    /**
     * The open room's screen (roomInfo's room) in modifier's space: the room pane of the wide
     * layout. The room screen handles its own events, so onEvent is not called from here.
     */
    public static void roomScreen(RoomInfo roomInfo, RoomViewModel viewModel, Object modifier, ContentSlot onEvent,
            f10 composer, int changed) {
        composer.e0(-1460913731);
        LayoutNode pane = UiKit.open(composer);
        UiKit.setModifier(pane, modifier);
        RoomScreen.compose(viewModel, roomInfo.roomId, composer);
        UiKit.close(composer);
        composer.q(false);
    }

    // ---- settings panel ----

    /** A section header of the settings panel ("ACCOUNT", "APPEARANCE" ...). */
    public static void renderText(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1460913730);
        LayoutNode node = UiKit.text(composer, title, null);
        node.props.put("role", "sectionHeader");
        endRestart(composer, new Restart(Restart.SECTION, title, null, changed));
    }

    /** A labelled value of the settings panel: the label, then its value ("Name", "Ada"). */
    public static void renderTitledText(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1460913729);
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "SpaceBetween", "CenterVertically");
        row.props.put("role", "infoRow");
        UiKit.text(composer, label, null);
        UiKit.text(composer, value, null);
        UiKit.close(composer);
        endRestart(composer, new Restart(Restart.INFO_ROW, label, value, changed));
    }

    /** The same labelled value under the name the member sheet calls it by. */
    public static void infoRow(String label, String value, Composer composer, int changed) {
        renderTitledText(label, value, composer, changed);
    }

    /**
     * The appearance picker: one selectable row per choice (System, Light, Dark); the current one
     * is marked selected, and choosing a row hands its Appearance to onSelect.
     */
    public static void renderThemeOptions(ThemeOption selected, ContentSlot onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1460913728);
        LayoutNode column = UiKit.open(composer);
        column.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
        column.props.put("role", "appearancePicker");
        for (Object item : Appearance.all) {
            ThemeOption option = (ThemeOption) item;
            option(composer, option.key, option.label, option == selected, onSelect, option);
        }
        UiKit.close(composer);
        endRestart(composer, new Restart(Restart.THEME, selected, onSelect, changed));
    }

    /**
     * The notification level picker: one selectable row per level the Space accepts (all,
     * mentions, none); the current one is marked selected, and choosing a row hands its key to
     * onSelect.
     */
    public static void renderNotificationOptions(String selected, ContentSlot onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1460913727);
        LayoutNode column = UiKit.open(composer);
        column.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
        column.props.put("role", "notificationPicker");
        for (String[] level : NOTIFICATION_LEVELS) {
            option(composer, level[0], level[1], level[0].equals(selected), onSelect, level[0]);
        }
        UiKit.close(composer);
        endRestart(composer, new Restart(Restart.NOTIFICATIONS, selected, onSelect, changed));
    }

    /** One selectable row of a picker, keyed by key; a click hands value to onSelect. */
    private static void option(Composer composer, String key, String label, boolean selected, final ContentSlot onSelect,
            final Object value) {
        composer.c0(-1460913726, key);
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "Start", "CenterVertically");
        row.props.put("selected", selected);
        row.props.put("option", key);
        row.onClick = new an0() {
            @Override
            public Object a() {
                onSelect.invoke(value);
                return UnitValue.INSTANCE;
            }
        };
        UiKit.text(composer, label, null);
        UiKit.close(composer);
        composer.q(false);
    }

    /**
     * The recovery codes shown once two-factor authentication is turned on: a heading, the advice
     * to keep them, and one line per code.
     */
    public static void drawRecoveryCodes(List codes, Composer composer, int changed) {
        composer.startRestartGroup(-1460913725);
        LayoutNode column = UiKit.open(composer);
        column.measurePolicy = new UiKit.Policy("Column", "spacedBy(4)", "Start");
        column.props.put("role", "recoveryCodes");
        UiKit.text(composer, "Recovery codes", null);
        UiKit.text(composer, "Keep these codes somewhere safe. Each one signs you in once if you lose your authenticator app.", null);
        for (Object code : codes) {
            composer.c0(-1460913724, code);
            UiKit.text(composer, String.valueOf(code), null).props.put("code", Boolean.TRUE);
            composer.q(false);
        }
        UiKit.close(composer);
        endRestart(composer, new Restart(Restart.CODES, codes, null, changed));
    }

    /** The recovery codes under the name the two-factor setup screen calls them by. */
    public static void codeList(List codes, f10 composer, int changed) {
        drawRecoveryCodes(codes, composer, changed);
    }

    /** The shield icon at the top of the two-factor setup screen. */
    public static void headerIcon(Object modifier, f10 composer, int changed) {
        UiKit.leaf(composer, modifier).props.put("icon", "shield");
    }

    // ---- avatars and chips ----

    /**
     * The avatar of a Space account: its logo when it has one, otherwise the first letter of its
     * name, in a circle of size.
     */
    public static void renderAvatar(RoomViewModel viewModel, Account account, float size, Object modifier,
            Composer composer, int changed) {
        String name = account.displayName != null && !account.displayName.trim().isEmpty() ? account.displayName
            : account.username;
        avatarNode(composer, modifier, size, initial(name), account.logoUrl);
    }

    /** The account avatar under the name the space switcher calls it by. */
    public static void avatar(RoomViewModel viewModel, Account account, float size, Object modifier, f10 composer,
            int changed) {
        renderAvatar(viewModel, account, size, modifier, composer, changed);
    }

    /**
     * The avatar of a person: the picture the view model has for them (image), otherwise the first
     * letter of displayName (or of the username), in a circle of size.
     */
    public static void avatar(RoomViewModel viewModel, UserProfile user, String displayName, float size, Object image,
            Composer composer, int changed, int defaults) {
        String name = displayName != null && !displayName.trim().isEmpty() ? displayName : user.username;
        avatarNode(composer, null, size, initial(name), image);
    }

    private static void avatarNode(Object composer, Object modifier, float size, String initial, Object image) {
        LayoutNode box = UiKit.open(composer);
        UiKit.setModifier(box, modifier);
        box.measurePolicy = new UiKit.BoxPolicy("Center", false);
        box.props.put("avatar", size);
        if (image != null) {
            box.props.put("image", image);
        } else {
            UiKit.text(composer, initial, null);
        }
        UiKit.close(composer);
    }

    /** The first letter of name, upper-cased ("?" for none). */
    static String initial(String name) {
        if (name == null) {
            return "?";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "?";
        }
        int end = trimmed.offsetByCodePoints(0, 1);
        return trimmed.substring(0, end).toUpperCase(Locale.ROOT);
    }

    /** A small rounded label ("Guest in this Space", "Bot", "You"); accent marks it highlighted. */
    public static void chip(String text, boolean accent, Composer composer, int changed, int defaults) {
        LayoutNode chip = UiKit.open(composer);
        chip.props.put("chip", Boolean.TRUE);
        if (accent) {
            chip.props.put("accent", Boolean.TRUE);
        }
        UiKit.text(composer, text, null);
        UiKit.close(composer);
    }

    // ---- state helpers ----

    /** Sets a Boolean flag state. */
    public static void setFlagValue(EditorState state, boolean value) {
        state.setValue(value);
    }

    /** Shows or hides what a Boolean visibility state controls. */
    public static void setVisible(EditorState state, boolean visible) {
        state.setValue(visible);
    }

    /** Shows or hides a bottom sheet kept in a Boolean state. */
    public static void setSheetVisible(EditorState state, boolean visible) {
        state.setValue(visible);
    }

    /** Shows or hides a menu kept in a Boolean state. */
    public static void setMenuVisible(EditorState state, boolean visible) {
        state.setValue(visible);
    }

    // ---- composer format buttons ----

    /**
     * Wraps the selection in prefix and suffix ("`", "`"). With nothing selected, placeholder is
     * put between them and selected, so typing replaces it; with a selection, the wrapped text
     * stays selected.
     */
    public static EditorText wrapSelection(EditorText value, String prefix, String suffix, String placeholder) {
        String text = value.annotated.text;
        int start = Math.min(selectionStart(value), selectionEnd(value));
        int end = Math.max(selectionStart(value), selectionEnd(value));
        String inner = start == end ? placeholder : text.substring(start, end);
        String replaced = text.substring(0, start) + prefix + inner + suffix + text.substring(end);
        int innerStart = start + prefix.length();
        return new EditorText(new AnnotatedText(replaced), JsonParser.packRange(innerStart, innerStart + inner.length()), null);
    }

    /**
     * Puts prefix ("- ", "1. ") at the start of the line the selection starts on; the selection
     * moves with the text after it.
     */
    public static EditorText prependLine(EditorText value, String prefix) {
        String text = value.annotated.text;
        int start = selectionStart(value);
        int end = selectionEnd(value);
        int first = Math.min(start, end);
        int lineStart = first == 0 ? 0 : text.lastIndexOf('\n', first - 1) + 1;
        String replaced = text.substring(0, lineStart) + prefix + text.substring(lineStart);
        return new EditorText(new AnnotatedText(replaced), JsonParser.packRange(start + prefix.length(), end + prefix.length()), null);
    }

    private static int selectionStart(EditorText value) {
        return (int) (value.selection >> 32);
    }

    private static int selectionEnd(EditorText value) {
        return (int) value.selection;
    }

    private static void endRestart(Composer composer, Restart restart) {
        cw1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = restart;
        }
    }

    // ---- message attachments ----

    /**
     * The attachments of a message, one card each in a column: the file name, then its size and
     * type, or its state while it is not ready ("Uploading…", the upload error, or the server's
     * status). Image attachments are marked as images. Each card is keyed by the attachment's id,
     * so cards keep their identity when the list changes.
     */
    public static void renderAttachments(List attachments, RoomViewModel viewModel, f10 composer, int changed) {
        composer.f0(-1460913741);
        LayoutNode column = UiKit.open(composer);
        column.measurePolicy = new UiKit.Policy("Column", "spacedBy(6)", "Start");
        column.props.put("attachments", attachments.size());
        for (Object item : attachments) {
            Attachment attachment = (Attachment) item;
            composer.c0(-1460913740, attachment.id);
            LayoutNode card = UiKit.open(composer);
            card.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
            card.props.put("attachment", attachment.id);
            boolean image = attachment instanceof ImageAttachment || attachment.mimeType.startsWith("image/");
            card.props.put("kind", image ? "image" : "file");
            UiKit.text(composer, attachment.name, null);
            UiKit.text(composer, attachmentDetail(attachment), null);
            UiKit.close(composer);
            composer.q(false);
        }
        UiKit.close(composer);
        cw1 scope = composer.u();
        if (scope != null) {
            scope.d = new AttachmentsRestart(attachments, viewModel, changed);
        }
    }

    /** The second line of an attachment card. */
    static String attachmentDetail(Attachment attachment) {
        if (attachment.error != null) {
            return attachment.error;
        }
        if (attachment.uploading) {
            return "Uploading\u2026";
        }
        if (!attachment.status.equals("ready")) {
            return "Not available (" + attachment.status + ")";
        }
        return formatSize(attachment.byteSize) + " \u00b7 " + attachment.mimeType;
    }

    /** A byte count as people read it: "512 B", "1.5 KB", "12 MB". */
    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return (value < 10 ? String.format(Locale.ROOT, "%.1f", value) : String.valueOf(Math.round(value))) + " " + units[unit];
    }

    /** The restart block of the settings composables: composes one again with the same arguments. */
    static final class Restart implements pn0 {
        static final int SECTION = 0;
        static final int INFO_ROW = 1;
        static final int THEME = 2;
        static final int NOTIFICATIONS = 3;
        static final int CODES = 4;

        final int kind;
        final Object a;
        final Object b;
        final int changed;

        Restart(int kind, Object a, Object b, int changed) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.changed = changed;
        }

        @Override
        public Object e(Object composerArg, Object ignored) {
            Composer composer = (Composer) composerArg;
            int flags = ChangedBits.update(changed | 1);
            switch (kind) {
                case SECTION:
                    renderText((String) a, composer, flags);
                    break;
                case INFO_ROW:
                    renderTitledText((String) a, (String) b, composer, flags);
                    break;
                case THEME:
                    renderThemeOptions((ThemeOption) a, (ContentSlot) b, composer, flags);
                    break;
                case NOTIFICATIONS:
                    renderNotificationOptions((String) a, (ContentSlot) b, composer, flags);
                    break;
                default:
                    drawRecoveryCodes((List) a, composer, flags);
                    break;
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The restart block of renderAttachments: composes it again with the same arguments. */
    static final class AttachmentsRestart implements pn0 {
        final List attachments;
        final RoomViewModel viewModel;
        final int changed;

        AttachmentsRestart(List attachments, RoomViewModel viewModel, int changed) {
            this.attachments = attachments;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public Object e(Object composer, Object ignored) {
            renderAttachments(attachments, viewModel, (f10) composer, ChangedBits.update(changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
