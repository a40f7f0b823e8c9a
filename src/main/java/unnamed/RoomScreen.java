/*
 * The screen of the open room, composed in place of the rooms while RoomViewModel.activeRoomId is
 * set: a back button and the room's name and topic, its document card, the message list laid out
 * by MessageDateUtils.buildMessageRows (day separators, the author over each group, the message a
 * link named marked) and scrolled by ScrollToMessageEffect, each message with its reply quote,
 * attachments (cards from MessageViews.renderAttachments, a download button, images), link
 * previews and reactions; the actions of the message the user tapped (reply, edit, quick
 * reactions from EmojiReactions); who is typing; the reply or edit bar; the composer with its
 * attachments and the send button.
 *
 * Everything it shows comes from the view model's snapshot states, so the screen recomposes when a
 * load, send or upload ends. Each message is composed in a group keyed by its id.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public final class RoomScreen {
    /** How many of the catalogue's reactions the actions of a message offer. */
    static final int QUICK_REACTIONS = 6;

    /**
     * Only static methods; never instantiated.
     */
    private RoomScreen() {
    }

    /**
     * The start and end of this group must pair. content has no early return, so the group is
     * always closed.
     */
    public static void compose(final RoomViewModel model, final String roomId, f10 composer) {
        composer.startReplaceableGroup(-1938470600);
        content(model, roomId, composer);
        composer.endReplaceableGroup();
    }

    private static void content(final RoomViewModel model, final String roomId, f10 composer) {
        model.roomShown(roomId);
        // room may be null. Each later use checks for this: the title falls back to "Room", the
        // topic and the reply bar are skipped, and the composer label falls back to "Message".
        Room room = model.roomById(roomId);
        UserProfile me = model.getCurrentUser2();
        // Every node emitted from here until the UiKit.close at the end of content becomes a child
        // of this column; the role and room props mark it as this room's screen.
        LayoutNode screen = UiKit.open(composer);
        screen.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
        screen.props.put("role", "roomScreen");
        screen.props.put("room", roomId);

        // closeRoom leaves the room; the screen is composed only while a room is active.
        button(composer, "\u2190 Rooms", true, new Runnable() {
            @Override
            public void run() {
                model.closeRoom();
            }
        });
        // For example, a channel titled "general" shows "# general", any other room shows its
        // title as it is, and no room shows "Room".
        String title = room == null ? "Room" : room.isChannel() ? "# " + room.title() : room.title();
        UiKit.text(composer, title, null).props.put("role", "roomTitle");
        if (room != null && room.topic != null) {
            UiKit.text(composer, room.topic, null);
        }
        // A call in the room: the pre-join screen (CallScreens) asks to join it.
        button(composer, "Call", true, new Runnable() {
            @Override
            public void run() {
                // The two call buttons differ only in this flag: false here, true in Video call.
                model.startRoomCall(roomId, false);
            }
        });
        button(composer, "Video call", true, new Runnable() {
            @Override
            public void run() {
                model.startRoomCall(roomId, true);
            }
        });
        String error = model.getErrorMessage();
        if (error != null) {
            UiKit.text(composer, error, null).props.put("role", "error");
        }

        documentCard(model, roomId, room, composer);

        // Shows the button when more history can be asked for, or else a loading line while the
        // room id is in pendingIds; when neither holds, nothing is shown.
        if (model.canLoadEarlier(roomId)) {
            button(composer, "Load earlier messages", true, new Runnable() {
                @Override
                public void run() {
                    model.loadEarlier(roomId);
                }
            });
        } else if (model.pendingIds.contains(roomId)) {
            UiKit.text(composer, "Loading earlier messages\u2026", null);
        }

        messageList(model, roomId, me, composer);

        // The wording depends on the count: ["x"] gives "x is typing…", and ["x", "y"] gives "x, y
        // are typing…".
        List typing = model.typingNames(roomId);
        if (!typing.isEmpty()) {
            UiKit.text(composer, String.join(", ", (List<String>) typing)
                    + (typing.size() == 1 ? " is typing\u2026" : " are typing\u2026"), null).props.put("role", "typing");
        }

        replyEditBar(model, roomId, room, composer);
        composerArea(model, roomId, room, composer);
        UiKit.close(composer);
    }

    // ---- the message list ----

    private static void messageList(final RoomViewModel model, String roomId, UserProfile me, f10 composer) {
        List messages = model.messagesOf(roomId);
        // The target message id lets buildMessageRows mark the linked message as focused.
        String target = model.getTargetMessageId();
        ZoneId zone = ZoneId.systemDefault();
        // The user id is null when there is no current user; the system zone decides which day
        // each message falls on for the separators and times.
        List rows = MessageDateUtils.buildMessageRows(messages, target, me == null ? null : me.id, zone, null);
        // The list's scroll: the first load jumps to the first unread message (or the end), a linked
        // message is scrolled to once loaded, new messages are followed (ScrollToMessageEffect).
        ListController scroll = ScrollToMessageEffectKt.scrollToMessageEffect(model, roomId, messages, composer);
        LayoutNode list = UiKit.open(composer);
        list.measurePolicy = new UiKit.Policy("LazyColumn", "Top", "Start");
        list.props.put("role", "messages");
        // The scroll effect's first visible index is passed on as a prop of the list node.
        list.props.put("firstVisible", scroll.getFirstVisibleItemIndex());
        if (messages.isEmpty()) {
            // An empty list reads "No messages yet." once the room's page is in pageLoaded, and
            // "Loading messages…" before that.
            UiKit.text(composer, model.pageLoaded.contains(roomId) ? "No messages yet." : "Loading messages\u2026", null);
        }
        // The current year is worked out once per list, not per row, and each separator is
        // compared against it.
        int year = LocalDate.now(zone).getYear();
        for (Object element : rows) {
            MessageRow row = (MessageRow) element;
            composer.c0(-1938470601, row.message.id);
            messageRow(model, row, me, zone, year, composer);
            composer.q(false);
        }
        UiKit.close(composer);
    }

    private static void messageRow(final RoomViewModel model, MessageRow row, UserProfile me, ZoneId zone, int year,
            f10 composer) {
        final Message message = row.message;
        if (row.separatorDate != null) {
            // A date in the current year uses weekdayDayMonthFormatter; any other year uses
            // weekdayFullDateFormatter, so older days show the year.
            String day = row.separatorDate.format(row.separatorDate.getYear() == year
                    ? MessageDateUtils.weekdayDayMonthFormatter : MessageDateUtils.weekdayFullDateFormatter);
            UiKit.text(composer, "\u2014 " + day + " \u2014", null).props.put("role", "daySeparator");
        }
        LayoutNode node = UiKit.open(composer);
        node.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
        node.props.put("message", message.id);
        // Stores the name of the row's position enum constant.
        node.props.put("mention", row.position.name());
        if (row.focused) {
            node.props.put("focused", Boolean.TRUE);
            UiKit.text(composer, "\u25b6 Linked message", null);
        }
        // Only the first message of a run (not grouped) gets the "name · time" author line.
        if (!row.grouped) {
            UiKit.text(composer, message.senderName() + " \u00b7 " + MessageDateUtils.formatTime(message.createdAt, zone),
                    null).props.put("role", "author");
        }
        ChatItem reply = message.replyTo;
        if (reply != null) {
            // A deleted reply reads "a deleted message". An empty reply with attachments reads "an
            // attachment". Otherwise the reply's text is used, which may be empty.
            String quoted = reply.deleted ? "a deleted message"
                    : reply.text.isEmpty() && reply.hasAttachments ? "an attachment" : reply.text;
            // A non-blank senderOverride wins over the name CallFormatting derives from the
            // sender.
            String name = reply.senderOverride != null && !reply.senderOverride.isBlank() ? reply.senderOverride
                    : CallFormatting.nameOf(reply.sender);
            UiKit.text(composer, "\u21aa " + name + ": " + quoted, null).props.put("role", "replyQuote");
        }
        if (message.isDeleted()) {
            UiKit.text(composer, "This message was deleted.", null);
        } else {
            // Tapping the text selects the message, which makes its actions appear below on the
            // next composition. An empty text shows "(attachment)".
            LayoutNode text = button(composer, message.text.isEmpty() ? "(attachment)" : message.text, true,
                    new Runnable() {
                        @Override
                        public void run() {
                            model.selectMessage(message.id);
                        }
                    });
            text.props.put("role", "messageText");
            if (message.editedAt != null) {
                UiKit.text(composer, "(edited)", null);
            }
        }
        attachments(model, message, composer);
        previews(model, message, composer);
        reactions(model, message, composer);
        // Actions appear only for the selected message, and never for a deleted one even if it is
        // selected.
        if (message.id.equals(model.selectedMessageId.getValue()) && !message.isDeleted()) {
            actions(model, message, composer);
        }
        UiKit.close(composer);
    }

    private static void attachments(final RoomViewModel model, Message message, f10 composer) {
        if (message.attachments.isEmpty()) {
            return;
        }
        // renderAttachments draws the cards for all attachments; the loop then adds the image,
        // download button and status for each attachment.
        MessageViews.renderAttachments(message.attachments, model, composer, 0);
        for (Attachment attachment : message.attachments) {
            final Attachment item = attachment;
            composer.c0(-1938470602, attachment.id);
            // An inline image is shown only when the attachment is "ready" and its MIME type
            // starts with "image/".
            if (attachment.status.equals("ready") && attachment.mimeType.startsWith("image/")) {
                // Index 0 holds the decoded image and index 1 a failure text. The image wins over
                // the failure, and with neither the node shows a loading line.
                MutableValue[] states = model.imageOf(attachment);
                DecodedImage image = (DecodedImage) states[0].getValue();
                String failure = (String) states[1].getValue();
                LayoutNode node = UiKit.leaf(composer, null);
                node.props.put("image", attachment.id);
                if (image != null) {
                    // For example, a 640 by 480 image reads "[image 640×480]".
                    node.text = "[image " + image.width + "\u00d7" + image.height + "]";
                    node.props.put("bitmap", image.bitmap);
                } else if (failure != null) {
                    node.text = failure;
                } else {
                    node.text = "Loading image\u2026";
                }
            }
            // Download is offered for any ready attachment, image or not; the status line appears
            // only while downloadStatus returns a value.
            if (attachment.status.equals("ready")) {
                button(composer, "Download " + attachment.filename, true, new Runnable() {
                    @Override
                    public void run() {
                        model.downloadAttachment(item);
                    }
                });
                String status = model.downloadStatus(attachment.id);
                if (status != null) {
                    UiKit.text(composer, status, null).props.put("role", "download");
                }
            }
            composer.q(false);
        }
    }

    private static void previews(RoomViewModel model, Message message, f10 composer) {
        // Deleted messages show no link previews, though their reactions are still drawn.
        if (message.isDeleted()) {
            return;
        }
        for (Object element : model.linkPreviewsOf(message)) {
            LinkPreview preview = (LinkPreview) element;
            composer.c0(-1938470603, preview.url);
            LayoutNode card = UiKit.open(composer);
            card.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
            card.props.put("linkPreview", preview.url);
            // An empty title or description is skipped, so a bare preview shows only the host of
            // its URL.
            if (!preview.title.isEmpty()) {
                UiKit.text(composer, preview.title, null);
            }
            if (!preview.description.isEmpty()) {
                UiKit.text(composer, preview.description, null);
            }
            UiKit.text(composer, preview.parseWebUri().getHost(), null);
            UiKit.close(composer);
            composer.q(false);
        }
    }

    private static void reactions(final RoomViewModel model, final Message message, f10 composer) {
        if (message.reactions.isEmpty()) {
            return;
        }
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "spacedBy(4)", "CenterVertically");
        row.props.put("role", "reactions");
        for (final Reaction reaction : message.reactions) {
            composer.c0(-1938470604, reaction.emoji);
            // The label is the emoji and its count, for example "👍 3"; clicking toggles the user's
            // own reaction.
            LayoutNode chip = button(composer, reaction.emoji + " " + reaction.count, true, new Runnable() {
                @Override
                public void run() {
                    model.toggleReaction(message, reaction.emoji);
                }
            });
            // selected mirrors whether the user is among the reactors.
            chip.props.put("selected", reaction.me);
            composer.q(false);
        }
        UiKit.close(composer);
    }

    /** Reply, Edit (own messages) and the first reactions of the catalogue, for the tapped message. */
    private static void actions(final RoomViewModel model, final Message message, f10 composer) {
        LayoutNode row = UiKit.open(composer);
        row.measurePolicy = new UiKit.Policy("Row", "spacedBy(4)", "CenterVertically");
        row.props.put("role", "messageActions");
        button(composer, "Reply", true, new Runnable() {
            @Override
            public void run() {
                model.startReply(message);
            }
        });
        // Edit is offered only when the view model says the message is the user's own.
        if (model.isOwnMessage(message)) {
            button(composer, "Edit", true, new Runnable() {
                @Override
                public void run() {
                    model.startEdit(message);
                }
            });
        }
        List catalogue = EmojiReactions.reactions;
        // Takes at most QUICK_REACTIONS entries: six from a larger catalogue, or all of them from
        // a smaller one.
        for (int i = 0; i < QUICK_REACTIONS && i < catalogue.size(); i++) {
            final String emoji = ((EmojiReaction) catalogue.get(i)).emoji;
            composer.c0(-1938470605, emoji);
            button(composer, emoji, true, new Runnable() {
                @Override
                public void run() {
                    model.toggleReaction(message, emoji);
                }
            });
            composer.q(false);
        }
        UiKit.close(composer);
    }

    // ---- reply / edit bar and composer ----

    /**
     * The bar above the composer (ReplyEditBarContent): the message replied to or edited, the
     * formatting buttons and the pending attachments.
     */
    private static void replyEditBar(final RoomViewModel model, String roomId, Room room, f10 composer) {
        // Both states are read before the null-room return. replyTarget is not per room, so it is
        // passed on only when its roomId matches this room.
        ChatMessage reply = (ChatMessage) model.replyTarget.getValue();
        ChatMessage editing = model.editIn(roomId);
        if (room == null) {
            return;
        }
        model.insertRequestedTable(roomId);
        // The same callback fills both cancel slots, so cancelling a reply and cancelling an edit
        // both end in cancelReplyEdit.
        ClickCallback cancel = new ClickCallback() {
            @Override
            public Object invoke() {
                model.cancelReplyEdit();
                return UnitValue.INSTANCE;
            }
        };
        // The dark theme is picked when the appearance resolves to dark with false as its
        // argument; the edit text seeds the text state, or null when nothing is being edited.
        new ReplyEditBarContent(reply != null && reply.roomId.equals(roomId) ? (Message) reply : null,
                ((Appearance) model.themeState.getValue()).resolveDark(false) ? Theme.dark() : Theme.light(),
                (Message) editing, cancel, cancel, sf1.of(editing == null ? null : editing.text), sf1.of(Boolean.FALSE),
                model.formattingVisible, model.composerSelectionStart, model.composerSelectionEnd, model,
                ResourceRequest.of(room), model.composerText(roomId), model.composerSelection, model.insertTableRequest,
                model.pendingAttachmentsState(roomId), sf1.of(java.util.Collections.emptyList())).f(composer, 0);
    }

    private static void composerArea(final RoomViewModel model, final String roomId, Room room, f10 composer) {
        // While a message is being edited, the attach field and button are hidden and the send
        // button reads Save.
        boolean editing = model.editIn(roomId) != null;
        // With no room the field is labelled "Message"; otherwise getMessageLabel builds the label
        // from the room and its title.
        String label = room == null ? "Message"
                : MessageDateUtils.getMessageLabel(ResourceRequest.of(room), room.title(), false);
        field(composer, label, model.composerText(roomId), new ln0() {
            @Override
            public Object g(Object value) {
                // Every change collapses the selection to the end of the new text. Typing "hi",
                // for example, sets start and end to 2 in all three selection states.
                String text = UiKit.textOf(value);
                model.setComposerText(roomId, text);
                model.composerSelectionStart.setValue(text.length());
                model.composerSelectionEnd.setValue(text.length());
                model.composerSelection.select(text.length(), text.length());
                return UnitValue.INSTANCE;
            }
        });
        if (!editing) {
            field(composer, "Attach file", (String) model.attachPath.getValue(), new ln0() {
                @Override
                public Object g(Object value) {
                    model.attachPath.setValue(UiKit.textOf(value));
                    return UnitValue.INSTANCE;
                }
            });
            // Attach is enabled only when the trimmed path is non-empty, so a path of spaces keeps
            // it disabled.
            button(composer, "Attach", !((String) model.attachPath.getValue()).trim().isEmpty(), new Runnable() {
                @Override
                public void run() {
                    model.attachFile(roomId, (String) model.attachPath.getValue());
                }
            });
        }
        // canSend decides whether the button is enabled; the same call sends a new message or
        // saves an edit.
        button(composer, editing ? "Save" : "Send", model.canSend(roomId), new Runnable() {
            @Override
            public void run() {
                model.sendComposer(roomId);
            }
        });
    }

    // ---- the room's document ----

    /** The room's document card: DocumentContent, its shown and editor states remembered for the room. */
    private static void documentCard(RoomViewModel model, String roomId, Room room, f10 composer) {
        org.json.JSONObject document = model.documentOf(roomId);
        // Without a document no card is composed and no group or remembered state is created.
        if (document == null) {
            return;
        }
        // The group is keyed by the room id, so each room keeps its own set of remembered states,
        // and opening another room starts fresh.
        composer.c0(-1938470609, roomId);
        Object states = composer.rememberedValue();
        // EmptyMarker means nothing is remembered yet in this group. The four states are made once
        // and stored, then reused on later compositions.
        if (states == EmptyMarker.INSTANCE) {
            // Initial values are TRUE, two empty strings and null, in the order DocumentContent
            // takes them.
            states = new EditorState[]{zz0.z(Boolean.TRUE), zz0.z(""), zz0.z(""), zz0.z(null)};
            composer.updateRememberedValue(states);
        }
        EditorState[] state = (EditorState[]) states;
        new DocumentContent(document, model, room == null ? null : RoomViewModel.roomInfo(room), false, null, state[0],
                state[1], state[2], ClockSource.SYSTEM, state[3]).invoke(null, composer, 0);
        composer.q(false);
    }

    // ---- small pieces ----

    /** A clickable node showing text; a click runs action. */
    static LayoutNode button(Object composer, String text, boolean enabled, final Runnable action) {
        return UiKit.button(composer, action, null, enabled, new g2.Label(text));
    }

    /** A text field labelled label showing value; typing hands the new text to onChange. */
    static LayoutNode field(Object composer, String label, String value, ln0 onChange) {
        LayoutNode node = UiKit.open(composer);
        node.field = true;
        node.label = label;
        node.value = value;
        // The value is kept both as the node's value and as its rawValue prop.
        node.props.put("rawValue", value);
        node.onValueChange = onChange;
        UiKit.close(composer);
        // The node is closed with no children and returned, so a caller can still add props to it.
        return node;
    }
}
