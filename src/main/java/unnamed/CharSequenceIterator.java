/*
 * Walks the characters of a CharSequence from index 0 up to, but not including, endOffset,
 * following the java.text.CharacterIterator contract. One mutable position is shared by every
 * navigation method, and reads past either end return 0xFFFF, the CharacterIterator.DONE value.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;
    /**
     * Exclusive upper bound: characters at or beyond it are not returned, even when the text is
     * longer.
     */
    public final int endOffset;
    public int position;

    public CharSequenceIterator(CharSequence text, int endOffset) {
        this.text = text;
        this.endOffset = endOffset;
        this.position = 0;
    }

    public char first() {
        position = 0;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return endOffset;
    }

    @Override
    public int getIndex() {
        return position;
    }

    /**
     * Example: with endOffset 5 this lands on index 4; with endOffset 0 it returns DONE and leaves
     * position at 0.
     */
    public char last() {
        position = endOffset;
        int newPosition = position - 1;
        if (newPosition < 0) return 0xFFFF;
        position = newPosition;
        return text.charAt(position);
    }

    @Override
    public char current() {
        int index = position;
        if (index == endOffset) return 0xFFFF;
        else return text.charAt(index);
    }

    /**
     * Stepping past the last character clamps position to endOffset, so a later previous() returns
     * the last character again.
     */
    @Override
    public char next() {
        int newPosition = position + 1;
        position = newPosition;
        int endOffset = this.endOffset;
        if (newPosition >= endOffset) {
            position = endOffset;
            return 0xFFFF;
        }
        return text.charAt(newPosition);
    }

    /**
     * At index 0 this returns DONE without moving.
     */
    public char previous() {
        int newPosition = position - 1;
        if (newPosition < 0) return 0xFFFF;
        position = newPosition;
        return text.charAt(position);
    }

    @Override
    public char setIndex(int position) {
        // Valid positions run from 0 to endOffset inclusive; endOffset itself is allowed and makes
        // current() return DONE.
        if ((position > endOffset) || (position < 0)) {
            Debug.illegalArgument("invalid position");
            return 0;
        }

        this.position = position;
        return current();
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
