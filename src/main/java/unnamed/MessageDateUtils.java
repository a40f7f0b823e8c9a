/*
 * Turns message timestamps and channel data into display text, and lays a message list out as rows
 * for a chat view. parseInstant is the shared parser, so a timestamp it rejects gives a null date,
 * the raw time fallback or no grouping. buildMessageRows makes three passes over the same list:
 * local dates, then whether each message joins the one before it, then the rows. The later passes
 * read the earlier lists by index, so all three must stay in input order.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class MessageDateUtils {
    /**
     * All formatters use fixed English month and weekday names regardless of device locale, and
     * HH:mm gives a 24-hour clock.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
    public static final DateTimeFormatter weekdayDayMonthFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH);
    public static final DateTimeFormatter weekdayFullDateFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ENGLISH);
    public static final DateTimeFormatter dayMonthFormatter = DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH);
    public static final DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH);

    /**
     * The thread case is checked first, so a channel message in a thread still reads Reply in
     * thread; otherwise channels get a # before their name and other conversations use the
     * recipient as given.
     */
    public static final String getMessageLabel(ResourceRequest resourceRequest, String recipient, boolean inThread) {
        resourceRequest.getClass();
        if (inThread) {
            return "Reply in thread";
        }
        if (resourceRequest.isChannel()) {
            return "Message #".concat(resourceRequest.getName());
        }
        return "Message ".concat(recipient);
    }

    public static final LocalDate toLocalDate(String timestamp, ZoneId zoneId) {
        ZonedDateTime zonedDateTime;
        timestamp.getClass();
        zoneId.getClass();
        Instant instant = parseInstant(timestamp);
        // Gives null instead of throwing when the timestamp matches neither accepted form.
        if (instant != null && (zonedDateTime = instant.atZone(zoneId)) != null) {
            return zonedDateTime.toLocalDate();
        }
        return null;
    }

    /**
     * Direct conversations are labelled before the count is read. For other types, a count of 0 or
     * less gives null, 1 gives the singular, and 5 gives 5 members.
     */
    public static final String getChannelLabel(ResourceRequest resourceRequest) {
        resourceRequest.getClass();
        if (resourceRequest.type.equals("direct")) {
            return "Direct message";
        }
        int count = resourceRequest.memberCount;
        if (count <= 0) {
            return null;
        }
        if (count == 1) {
            return "1 member";
        }
        return count + " members";
    }

    public static final String formatTime(String timestamp, ZoneId zoneId) {
        timestamp.getClass();
        zoneId.getClass();
        Instant instant = parseInstant(timestamp);
        String formatted = null;
        ZonedDateTime zonedDateTime = instant != null ? instant.atZone(zoneId) : null;
        if (zonedDateTime != null && (formatted = zonedDateTime.format(timeFormatter)) != null) {
            return formatted;
        }
        // fall back to the first five characters after the 'T' separator
        return StringUtils.take(StringUtils.substringAfter(timestamp, 'T'), 5);
    }

    /**
     * Tries a plain instant such as one ending in Z first, then an offset form such as one ending
     * in +02:00 converted to an instant. Exceptions from either attempt are captured, not thrown,
     * and null means both failed.
     */
    public static final Instant parseInstant(String timestamp) {
        timestamp.getClass();
        Object parsed;
        try {
            parsed = Instant.parse(timestamp);
        } catch (Throwable th) {
            parsed = new ResultFailure(th);
        }
        Instant instant = (Instant) (parsed instanceof ResultFailure ? null : parsed);
        if (instant == null) {
            Object offsetParsed;
            try {
                offsetParsed = OffsetDateTime.parse(timestamp).toInstant();
            } catch (Throwable th) {
                offsetParsed = new ResultFailure(th);
            }
            instant = (Instant) (offsetParsed instanceof ResultFailure ? null : offsetParsed);
        }
        return instant;
    }

    /**
     * previousDate is the day of whatever sits above the first message, so a list continuing the
     * same day shows no separator at its top.
     */
    public static final ArrayList buildMessageRows(List messages, String focusedId, String userId, ZoneId zoneId, LocalDate previousDate) {
        Iterator it = messages.iterator();
        ArrayList dates = new ArrayList(CallConstants.sizeOrDefault(messages));
        while (it.hasNext()) {
            dates.add(toLocalDate(((Message) it.next()).createdAt, zoneId));
        }
        ArrayList grouped = new ArrayList(CallConstants.sizeOrDefault(messages));
        Iterator it2 = messages.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            boolean z = false;
            // The index can only go negative after int overflow, which is reported before the
            // element is used.
            if (i < 0) {
                CallConstants.throwIndexOverflow();
                throw null;
            }
            Message message = (Message) next;
            // The focused message always starts its own group and is never merged into the message
            // above it.
            if (!message.id.equals(focusedId)) {
                Message previous = (Message) CollectionUtils.getOrNull(i - 1, messages);
                // Deleted messages, replies, a change of author and a change of thread each break
                // the group before any time is compared.
                if (previous != null && !previous.isDeleted() && !message.isDeleted() && message.replyTo == null && previous.author.id.equals(message.author.id) && ObjectUtils.equals(previous.threadId, message.threadId)) {
                    Instant previousTime = parseInstant(previous.createdAt);
                    if (previousTime != null) {
                        Instant currentTime = parseInstant(message.createdAt);
                        // Both times must parse and fall on the same local day in zoneId, so a
                        // short gap crossing midnight still splits the group.
                        if (currentTime != null && ObjectUtils.equals(previousTime.atZone(zoneId).toLocalDate(), currentTime.atZone(zoneId).toLocalDate())) {
                            // same author on the same day within five minutes joins the previous message's group
                            long seconds = Duration.between(previousTime, currentTime).getSeconds();
                            // The window is 0 to 300 seconds inclusive: a gap of 300 groups and
                            // 301 does not, and a negative gap from out-of-order timestamps never
                            // groups.
                            z = 0L <= seconds && seconds < 301L;
                        }
                    }
                }
            }
            grouped.add(Boolean.valueOf(z));
            i = i2;
        }
        ArrayList rows = new ArrayList(CallConstants.sizeOrDefault(messages));
        Iterator it3 = messages.iterator();
        int index = 0;
        boolean groupMentioned = false;
        while (it3.hasNext()) {
            Object next2 = it3.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CallConstants.throwIndexOverflow();
                throw null;
            }
            Message message2 = (Message) next2;
            boolean lastInGroup = true;
            // A message ends its group when it is last in the list or when the next message does
            // not join it.
            if (index != messages.size() - 1 && ((Boolean) grouped.get(nextIndex)).booleanValue()) {
                lastInGroup = false;
            }
            message2.getClass();
            boolean mentioned = userId != null && !message2.isDeleted() && !message2.author.id.equals(userId) && (message2.mentionsEveryone || message2.mentions.contains(userId));
            boolean isGrouped = ((Boolean) grouped.get(index)).booleanValue();
            if (!isGrouped) {
                // The mention state comes from the first message of each group and carries through
                // that group's later members.
                groupMentioned = mentioned;
            }
            LocalDate dateBefore = index == 0 ? previousDate : (LocalDate) dates.get(index - 1);
            LocalDate date = (LocalDate) dates.get(index);
            // A separator appears only when this message's date is known and differs from the one
            // before it.
            LocalDate separatorDate = date != null && !date.equals(dateBefore) ? date : null;
            boolean focused = focusedId != null && message2.id.equals(focusedId);
            GroupPosition position = GroupPosition.Whole;
            // For a mentioned group of three, grouped flags of false, true, true give Top, Middle
            // and Bottom, and a lone mentioned message stays Whole. A message that mentions the
            // user inside a group that does not also stays Whole; anything else gets None.
            if (!groupMentioned || isGrouped || !lastInGroup) {
                if (groupMentioned && !isGrouped) {
                    position = GroupPosition.Top;
                } else if (groupMentioned && lastInGroup) {
                    position = GroupPosition.Bottom;
                } else if (groupMentioned) {
                    position = GroupPosition.Middle;
                } else if (!mentioned) {
                    position = GroupPosition.None;
                }
            }
            rows.add(new MessageRow(message2, separatorDate, focused, isGrouped, lastInGroup, position));
            index = nextIndex;
        }
        return rows;
    }
}
