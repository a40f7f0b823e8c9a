/*
 * Holds a snapshot of one account's conversations and turns it into a single JSON object. The
 * snapshot is the rooms, per-room message lists, per-room member lists, per-room has-more flags, a
 * cursor and the selected room. toJson first gathers the ids of the listed rooms. It then keeps
 * only the message and member entries whose key is one of those ids, so entries for rooms no
 * longer listed are dropped. Messages are capped per room and in total, and any room whose list
 * was cut is flagged in has_more. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CachedConversations {
    public final Account account;
    public final CurrentUser user;
    /**
     * Rooms in the order they are written to the rooms array; their ids also decide which message
     * and member entries toJson keeps.
     */
    public final List rooms;
    /**
     * Message lists keyed by room id; an entry whose key matches no room in rooms is never
     * serialized.
     */
    public final Map messages;
    /**
     * Member lists keyed by room id, filtered the same way as messages.
     */
    public final Map members;
    /**
     * Has-more flags keyed by room id; toJson copies them all, including keys for rooms not in
     * rooms, and may add true entries but never clears one.
     */
    public final Map hasMore;
    public final long cursor;
    /**
     * May be null: hashCode maps null to 0 and equals compares it null-aware.
     */
    public final String selectedRoomId;

    public CachedConversations(Account account, CurrentUser user, List<ChatRoom> rooms,
            Map<String, List<ChatMessage>> messages, Map<String, List<RoomMember>> members,
            Map<String, Boolean> hasMore, long cursor, String selectedRoomId) {
        // These getClass calls throw NullPointerException at once for a null rooms, messages,
        // members or hasMore. account and user are not checked here, yet toJson, equals and
        // hashCode dereference them, so callers must pass non-null values.
        rooms.getClass();
        messages.getClass();
        members.getClass();
        hasMore.getClass();
        this.account = account;
        this.user = user;
        this.rooms = rooms;
        this.messages = messages;
        this.members = members;
        this.hasMore = hasMore;
        this.cursor = cursor;
        this.selectedRoomId = selectedRoomId;
    }

    public final JSONObject toJson() {
        try {
            Iterable roomList;
            // Collects room ids in list order; duplicate ids collapse once the list becomes a set.
            ArrayList roomIdList = new ArrayList<>(CollectionHelpers.sizeHint(roomList = this.rooms));
            for (ChatRoom room : (Iterable<ChatRoom>) roomList) {
                roomIdList.add(room.id);
            }
            // This set filters both messages and members, so an empty rooms list yields empty
            // messages and members objects.
            Set roomIds = ListUtils.toSet(roomIdList);
            JSONObject messagesJson = new JSONObject();
            // Starts as a copy of every stored flag; truncation below only adds true values on
            // top.
            JSONObject hasMoreJson = new JSONObject(this.hasMore);

            Iterable filteredEntries = (Iterable) this.messages.entrySet();
            ArrayList dest = new ArrayList<>();
            for (Object o : filteredEntries) {
                // Drops message entries for rooms that are not in the rooms list.
                if (roomIds.contains(((Map.Entry) o).getKey())) {
                    dest.add(o);
                }
            }
            EntryComparator baseComparator = new EntryComparator(0, this);
            // Only rooms that have a message entry are visited, in the order set by these
            // comparators. Because the shared budget is spent in this order, rooms sorted later
            // are the first to lose messages when it runs out.
            Iterator roomEntries = ListUtils.sortedWith(dest, new EntryComparator(1, baseComparator)).iterator();
            // at most 500 messages per room and 10000 in total
            int totalBudget = 10000;
            // Example, assuming take returns at most the count asked for: with 25 rooms of 600
            // messages each, the first 20 rooms keep 500 each, spending all 10000. The last 5 are
            // asked for 0, so they get no key in messages but are flagged in has_more. The first
            // 20 are flagged too, since 500 < 600.
            while (roomEntries.hasNext()) {
                Map.Entry entry = (Map.Entry) roomEntries.next();
                String roomId = (String) entry.getKey();
                List roomMessages = (List) entry.getValue();
                // Asks take for at most min(500, remaining budget) messages from this room's list.
                List trimmed = ListUtils.take(Math.min(500, totalBudget), roomMessages);
                // A room whose trimmed list is empty gets no key in messages at all rather than an
                // empty array.
                if (!trimmed.isEmpty()) {
                    ArrayList jsonList = new ArrayList<>(CollectionHelpers.sizeHint(trimmed));
                    for (Object msgObj : trimmed) {
                        ChatMessage msg = (ChatMessage) msgObj;
                        String id = msg.id;
                        JsonField field = new JsonField("id", id);
                        String roomId2 = msg.roomId;
                        JsonField field2 = new JsonField("room_id", roomId2);
                        Long roomSequence = msg.roomSequence;
                        JsonField field3 = new JsonField("room_sequence", roomSequence);
                        String text = msg.text;
                        JsonField field4 = new JsonField("text", text);
                        // Mentions are wrapped as a JSON array straight from the message's
                        // collection.
                        JSONArray jsonArray = new JSONArray(msg.mentions);
                        JsonField field5 = new JsonField("mentions", jsonArray);
                        Boolean mentionsEveryone = msg.mentionsEveryone;
                        JsonField field6 = new JsonField("mentions_everyone", mentionsEveryone);
                        JSONObject jsonObject = JsonUtils.toJsonObject(msg.sender);
                        JsonField field7 = new JsonField("sender", jsonObject);
                        String senderOverride = msg.senderOverride;
                        JsonField field8 = new JsonField("sender_override", senderOverride);
                        String clientMessageId = msg.clientMessageId;
                        JsonField field9 = new JsonField("client_message_id", clientMessageId);
                        String parentId = msg.parentId;
                        JsonField field10 = new JsonField("parent_id", parentId);
                        Integer replyCount = msg.replyCount;
                        JsonField field11 = new JsonField("reply_count", replyCount);
                        String editedAt = msg.editedAt;
                        JsonField field12 = new JsonField("edited_at", editedAt);
                        String deletedAt = msg.deletedAt;
                        JsonField field13 = new JsonField("deleted_at", deletedAt);
                        String createdAt = msg.createdAt;
                        JsonField field14 = new JsonField("created_at", createdAt);
                        // Attachments and reactions are iterated without a null check, so each
                        // message must carry non-null collections; an empty one gives an empty
                        // array.
                        Iterable attachments = msg.attachments;

                        ArrayList attachmentJsonList = new ArrayList<>(CollectionHelpers.sizeHint(attachments));
                        for (Object attObj : attachments) {
                            Attachment attachment = (Attachment) attObj;
                            Boolean previewReady = attachment.previewReady;
                            JsonField attField = new JsonField("preview_ready", previewReady);
                            String attId = attachment.id;
                            JsonField attField2 = new JsonField("id", attId);
                            String attRoomId = attachment.roomId;
                            JsonField attField3 = new JsonField("room_id", attRoomId);
                            String attMessageId = attachment.messageId;
                            JsonField attField4 = new JsonField("message_id", attMessageId);
                            String attFilename = attachment.filename;
                            JsonField attField5 = new JsonField("filename", attFilename);
                            String attMimeType = attachment.mimeType;
                            JsonField attField6 = new JsonField("mime_type", attMimeType);
                            Long attByteSize = attachment.byteSize;
                            JsonField attField7 = new JsonField("byte_size", attByteSize);
                            String attStatus = attachment.status;
                            JsonField attField8 = new JsonField("status", attStatus);
                            JSONObject attJson = JsonUtils.buildObject(
                                    attField, attField2, attField3, attField4,
                                    attField5, attField6, attField7, attField8);
                            attachmentJsonList.add(attJson);
                        }
                        JSONArray jsonArray2 = new JSONArray(attachmentJsonList);
                        JsonField field15 = new JsonField("attachments", jsonArray2);
                        Iterable reactions = msg.reactions;
                        ArrayList reactionJsonList = new ArrayList<>(CollectionHelpers.sizeHint(reactions));
                        for (Object reactObj : reactions) {
                            Reaction reaction = (Reaction) reactObj;
                            String emoji = reaction.emoji;
                            JsonField reactField = new JsonField("emoji", emoji);
                            Integer count = reaction.count;
                            JsonField reactField2 = new JsonField("count", count);
                            Boolean me = reaction.me;
                            JsonField reactField3 = new JsonField("me", me);
                            JSONObject reactJson = JsonUtils.buildObject(reactField, reactField2, reactField3);
                            reactionJsonList.add(reactJson);
                        }
                        JSONArray jsonArray3 = new JSONArray(reactionJsonList);
                        JsonField field16 = new JsonField("reactions", jsonArray3);
                        // reply_to holds a nested summary of the replied-to item, or null when the
                        // message has no replyTo.
                        ChatItem replyTo = msg.replyTo;
                        JSONObject replyToJson = null;
                        if (replyTo != null) {
                            String riId = replyTo.id;
                            JsonField riField = new JsonField("id", riId);
                            JSONObject riSender = JsonUtils.toJsonObject(replyTo.sender);
                            JsonField riField2 = new JsonField("sender", riSender);
                            String riSenderOverride = replyTo.senderOverride;
                            JsonField riField3 = new JsonField("sender_override", riSenderOverride);
                            String riText = replyTo.text;
                            JsonField riField4 = new JsonField("text", riText);
                            Boolean riHasAttachments = replyTo.hasAttachments;
                            JsonField riField5 = new JsonField("has_attachments", riHasAttachments);
                            Boolean riDeleted = replyTo.deleted;
                            JsonField riField6 = new JsonField("deleted", riDeleted);
                            replyToJson = JsonUtils.buildObject(
                                    riField, riField2, riField3, riField4, riField5, riField6);
                        }
                        JsonField field17 = new JsonField("reply_to", replyToJson);
                        JSONObject messageJson = JsonUtils.buildObject(
                                field, field2, field3, field4, field5, field6, field7,
                                field8, field9, field10, field11, field12, field13, field14,
                                field15, field16, field17);
                        jsonList.add(messageJson);
                    }
                    JSONArray arr = new JSONArray(jsonList);
                    messagesJson.put(roomId, arr);
                }
                // Flags the room only when it lost messages; a room that was already empty, or
                // that fit entirely, keeps whatever hasMore held for it.
                if (trimmed.size() < roomMessages.size()) {
                    hasMoreJson.put(roomId, true);
                }
                // Subtracting the kept count shrinks the next room's cap; once the budget reaches
                // 0, every later room is asked for 0 messages.
                totalBudget -= trimmed.size();
            }

            // Format version written at the top level of the object.
            JsonField field18 = new JsonField("version", 1);
            Account account = this.account;
            // account, server and user_id all come from the Account object, which must be non-null
            // here.
            JsonField field19 = new JsonField("account", account.accountName);
            JsonField field20 = new JsonField("server", account.server);
            JsonField field21 = new JsonField("user_id", account.userId);
            JSONObject userJson = JsonUtils.toJsonObject(this.user);
            JsonField field22 = new JsonField("user", userJson);
            // Rooms are written from the unfiltered list in its own order, independent of the
            // sorting used for messages.
            ArrayList roomJsonList = new ArrayList<>(CollectionHelpers.sizeHint(roomList));
            for (Object roomObj : roomList) {
                ChatRoom room = (ChatRoom) roomObj;
                String roomId3 = room.id;
                JsonField rf1 = new JsonField("id", roomId3);
                String roomKind = room.kind;
                JsonField rf2 = new JsonField("kind", roomKind);
                String name = room.name;
                JsonField rf3 = new JsonField("name", name);
                String topic = room.topic;
                JsonField rf4 = new JsonField("topic", topic);
                Long lastSequence = room.lastSequence;
                JsonField rf5 = new JsonField("last_sequence", lastSequence);
                String slug = room.slug;
                JsonField rf6 = new JsonField("slug", slug);
                String visibility = room.visibility;
                JsonField rf7 = new JsonField("visibility", visibility);
                Integer memberCount = room.memberCount;
                JsonField rf8 = new JsonField("member_count", memberCount);
                String archivedAt = room.archivedAt;
                JsonField rf9 = new JsonField("archived_at", archivedAt);
                String createdAt2 = room.createdAt;
                JsonField rf10 = new JsonField("created_at", createdAt2);
                Boolean isLocal = room.isLocal;
                JsonField rf11 = new JsonField("is_local", isLocal);
                Long contentRevision = room.contentRevision;
                JsonField rf12 = new JsonField("content_revision", contentRevision);

                // my_membership is filled only when CollectionUtils.hasUnreadMarks returns true
                // for the room; otherwise the field gets null.
                JSONObject membershipJson = null;
                if (CollectionUtils.hasUnreadMarks(room)) {
                    String membershipId = room.membershipId;
                    JsonField mf1 = new JsonField("id", membershipId);
                    String role = room.role;
                    JsonField mf2 = new JsonField("role", role);
                    Boolean muted = room.muted;
                    JsonField mf3 = new JsonField("muted", muted);
                    Boolean starred = room.starred;
                    JsonField mf4 = new JsonField("starred", starred);
                    membershipJson = JsonUtils.buildObject(mf1, mf2, mf3, mf4);
                }
                JsonField rf13 = new JsonField("my_membership", membershipJson);

                // unread, and last_message below, are likewise given null when the room lacks
                // them.
                JSONObject unreadJson = null;
                UnreadInfo unread = room.unread;
                if (unread != null) {
                    Integer count2 = unread.count;
                    JsonField uf1 = new JsonField("count", count2);
                    Integer mentions = unread.mentions;
                    JsonField uf2 = new JsonField("mentions", mentions);
                    Long lastReadSequence = unread.lastReadSequence;
                    JsonField uf3 = new JsonField("last_read_sequence", lastReadSequence);
                    unreadJson = JsonUtils.buildObject(uf1, uf2, uf3);
                }
                JsonField rf14 = new JsonField("unread", unreadJson);

                JSONObject lastMessageJson = null;
                LastMessage lastMessage = room.lastMessage;
                if (lastMessage != null) {
                    String lastId = lastMessage.id;
                    JsonField lf1 = new JsonField("id", lastId);
                    Long lastRoomSequence = lastMessage.roomSequence;
                    JsonField lf2 = new JsonField("room_sequence", lastRoomSequence);
                    JSONObject lastSenderJson = JsonUtils.toJsonObject(lastMessage.sender);
                    JsonField lf3 = new JsonField("sender", lastSenderJson);
                    String lastSenderOverride = lastMessage.senderOverride;
                    JsonField lf4 = new JsonField("sender_override", lastSenderOverride);
                    String lastText = lastMessage.text;
                    JsonField lf5 = new JsonField("text", lastText);
                    Boolean lastHasAttachments = lastMessage.hasAttachments;
                    JsonField lf6 = new JsonField("has_attachments", lastHasAttachments);
                    String lastClientMessageId = lastMessage.clientMessageId;
                    JsonField lf7 = new JsonField("client_message_id", lastClientMessageId);
                    String lastCreatedAt = lastMessage.createdAt;
                    JsonField lf8 = new JsonField("created_at", lastCreatedAt);
                    lastMessageJson = JsonUtils.buildObject(
                            lf1, lf2, lf3, lf4, lf5, lf6, lf7, lf8);
                }

                JSONObject roomJson = JsonUtils.buildObject(
                        rf1, rf2, rf3, rf4, rf5, rf6, rf7, rf8, rf9, rf10,
                        rf11, rf12, rf13, rf14, new JsonField("last_message", lastMessageJson));
                roomJsonList.add(roomJson);
            }
            JSONArray jsonArray4 = new JSONArray(roomJsonList);
            JsonField field23 = new JsonField("rooms", jsonArray4);
            JsonField field24 = new JsonField("messages", messagesJson);
            JSONObject membersJson = new JSONObject();

            Iterable membersFiltered = this.members.entrySet();
            // LinkedHashMap keeps members in the iteration order of the stored map; unlike
            // messages, members are neither sorted nor capped.
            Map membersMap = new LinkedHashMap();
            for (Object o : membersFiltered) {
                Map.Entry entry = (Map.Entry) o;
                if (roomIds.contains((String) entry.getKey())) {
                    membersMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Rooms with no entry in members are simply absent from the members object.
            for (Object o : membersMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String roomId = (String) entry.getKey();
                Iterable roomMembers = (List) entry.getValue();
                ArrayList memberJsonList = new ArrayList<>(CollectionHelpers.sizeHint(roomMembers));
                for (Object member : roomMembers) {
                    RoomMember rm = (RoomMember) member;
                    String rmId = rm.id;
                    JsonField mf1 = new JsonField("id", rmId);
                    String rmRole = rm.role;
                    JsonField mf2 = new JsonField("role", rmRole);
                    String joinedAt = rm.joinedAt;
                    JsonField mf3 = new JsonField("joined_at", joinedAt);
                    Boolean muted = rm.muted;
                    JsonField mf4 = new JsonField("muted", muted);
                    JsonField mf5 = new JsonField("user", JsonUtils.toJsonObject(rm.user));
                    JSONObject rmJson = JsonUtils.buildObject(mf1, mf2, mf3, mf4, mf5);
                    memberJsonList.add(rmJson);
                }
                JSONArray arr3 = new JSONArray(memberJsonList);
                membersJson.put(roomId, arr3);
            }

            JsonField field25 = new JsonField("members", membersJson);
            JsonField field26 = new JsonField("has_more", hasMoreJson);
            // cursor and selected_room are written as stored, and selected_room may be null.
            JsonField field27 = new JsonField("cursor", this.cursor);
            JsonField field28 = new JsonField("selected_room", this.selectedRoomId);
            return JsonUtils.buildObject(
                    field18, field19, field20, field21, field22, field23,
                    field24, field25, field26, field27, field28);
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions that org.json calls can raise, is
            // rethrown unchanged through sneakyThrow rather than wrapped, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise every field must match, with cursor
        // compared by value and the collections compared by their own equals.
        if (this != obj) {
            boolean eq = obj instanceof CachedConversations;
            if (eq) {
                CachedConversations other = (CachedConversations) obj;
                if (this.account.equals(other.account)) {
                    if (this.user.equals(other.user)) {
                        if (ObjectUtils.equal(this.rooms, other.rooms)) {
                            if (ObjectUtils.equal(this.messages, other.messages)) {
                                if (ObjectUtils.equal(this.members, other.members)) {
                                    if (ObjectUtils.equal(this.hasMore, other.hasMore)) {
                                        if (this.cursor == other.cursor) {
                                            boolean selectedEq = ObjectUtils.equal(this.selectedRoomId, other.selectedRoomId);
                                            return selectedEq;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with a multiplier of 31, and the last step adds
        // selectedRoomId's hash, or 0 when it is null. It uses the same fields as equals, so equal
        // objects hash alike.
        int result = this.account.hashCode() * 31;
        int result2 = (this.user.hashCode() + result) * 31;
        int result3 = (this.rooms.hashCode() + result2) * 31;
        int result4 = (this.messages.hashCode() + result3) * 31;
        int result5 = (this.members.hashCode() + result4) * 31;
        int result6 = DateFormatter.mixLong((this.hasMore.hashCode() + result5) * 31, 31, this.cursor);
        int result7 = this.selectedRoomId == null ? 0 : this.selectedRoomId.hashCode();
        return result6 + result7;
    }

    @Override
    public final String toString() {
        return "CachedConversations(account=" + this.account + ", user=" + this.user
                + ", rooms=" + this.rooms + ", messages=" + this.messages
                + ", members=" + this.members + ", hasMore=" + this.hasMore
                + ", cursor=" + this.cursor + ", selectedRoomId=" + this.selectedRoomId + ")";
    }

    /**
     * At the call site T is inferred as RuntimeException, and the cast is erased, so the original
     * Throwable leaves undeclared and unwrapped. The method never returns normally; the caller's
     * throw only marks that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
