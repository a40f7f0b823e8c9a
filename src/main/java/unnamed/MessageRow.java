/*
 * One row of a room's message list as MessageDateUtils.buildMessageRows lays it out: the message,
 * the day to show in a separator above it (null for none), whether it is the message a link asked
 * to show (focused), whether it joins the row above it (grouped: same author, same day, within five
 * minutes), whether it ends its group, and its place in a run of mentions.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class MessageRow {
    public final Message message;
    public final LocalDate separatorDate;
    public final boolean focused;
    public final boolean grouped;
    public final boolean lastInGroup;
    public final GroupPosition position;

    public MessageRow(Message message, LocalDate separatorDate, boolean focused, boolean grouped, boolean lastInGroup,
            GroupPosition position) {
        message.getClass();
        position.getClass();
        this.message = message;
        this.separatorDate = separatorDate;
        this.focused = focused;
        this.grouped = grouped;
        this.lastInGroup = lastInGroup;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageRow)) return false;
        MessageRow that = (MessageRow) other;
        return message.equals(that.message) && Objects.equals(separatorDate, that.separatorDate)
                && focused == that.focused && grouped == that.grouped && lastInGroup == that.lastInGroup
                && position == that.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, separatorDate, focused, grouped, lastInGroup, position);
    }

    @Override
    public String toString() {
        return "MessageRow(message=" + message.id + ", separatorDate=" + separatorDate + ", focused=" + focused
                + ", grouped=" + grouped + ", lastInGroup=" + lastInGroup + ", position=" + position + ")";
    }
}
