/*
 * Stores distinct long values in an open-addressing table: slots holds the values and controlBytes
 * holds one control byte per slot, packed eight to a long, where a byte below 0x80 marks an
 * occupied slot. A lookup scrambles the value's hash, uses its low 7 bits as a tag compared
 * against eight control bytes at once, and uses the remaining bits as the start position. It then
 * probes further groups with growing steps until it finds the value or a byte that ends the
 * search. initialize sizes both arrays and resets growthLeft from size, while equals, hashCode and
 * toString walk the control words to visit occupied slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {

    /**
     * Number of stored elements; initialize subtracts it when computing growthLeft.
     */
    public int size;
    public long[] controlBytes = SetMath.EMPTY_CONTROL_BYTES;
    public long[] slots = SetSlots.EMPTY_SLOTS;
    /**
     * Serves both as the slot count and as the mask that wraps probe positions.
     */
    public int bucketMask = 0;
    public int growthLeft = 0;

    public LongSet(int capacity) {

        super();

        // A negative capacity is reported, and then throw null raises a NullPointerException.
        if (capacity < 0) {
            Debug.error("Capacity must be a positive value.");
            throw null;
        }
        // SetMath turns the requested element count into a bucket count before allocation.
        initialize(SetMath.bucketCapacity(capacity));
    }


    public final boolean contains(long element) {
        long value = element;
        // The scrambled hash is mixed with itself shifted left 16; h1, its low 7 bits, is the tag
        // kept in control bytes, and the bits above it become the probe start.
        int hash = Long.hashCode(value) * -862048943;
        int it = hash ^ (hash << 16);
        int h1 = it & 127;
        // h2x8Word is compared with eight control bytes in one XOR, so a zero byte in match marks
        // a control byte equal to the tag.
        long h2x8Word = h1 * 72340172838076673L;

        int init = it >>> 7;

        int index, arrayOffset, bitOffset;
        long word, rem, sawWord;
        int slot, probeIndex = 0;
        fetchNextGroupWord: while (true) {
            init= init & this.bucketMask;
            index = init;

            // Reads eight control bytes starting at any byte index, even when they straddle two
            // longs: index 10 takes word 1 shifted right 16 bits with the low 2 bytes of word 2 on
            // top. rem >> 63 is all ones unless bitOffset is 0, which drops the second word then,
            // because a 64-bit shift in Java shifts by 0 and would OR in the whole next word.
            arrayOffset = index >> 3;
            bitOffset = (index & 7) << 3;
            word = this.controlBytes[arrayOffset] >>> bitOffset;
            rem = -bitOffset;
            sawWord = word | ((this.controlBytes[arrayOffset + 1] << (64 - bitOffset)) & (rem >> 63));

            long match = h2x8Word ^ sawWord;

            long o4 = match - 72340172838076673L;
            long o5 = ~match;
            // The subtract-and-mask step sets the top bit of each zero byte of match, so each set
            // bit is a candidate slot whose stored value still has to be compared.
            long redundantZeros = o5 & o4 & 0x8080808080808080L;

            findMatchingElement: while (true) {
                if (redundantZeros != 0) {
                    // numberOfTrailingZeros >> 3 turns the lowest candidate bit into a byte offset
                    // in the group, wrapped by bucketMask; clearing the lowest bit moves on to the
                    // next candidate.
                    slot = ((Long.numberOfTrailingZeros(redundantZeros) >> 3) + index) & this.bucketMask;
                    if (this.slots[slot] == value) {
                        break fetchNextGroupWord;
                    }
                    redundantZeros = redundantZeros & (redundantZeros - 1);
                } else {
                    // No candidate matched: a byte with its top bit set and bit 1 clear, such as
                    // the empty value 0x80, ends the search with no result; otherwise the next
                    // group is tried.
                    long emptySlots = sawWord & (~sawWord << 6) & 0x8080808080808080L;
                    if (emptySlots != 0) {
                        slot = -1;
                        break fetchNextGroupWord;
                    }
                    // Each miss grows the step by 8, so groups are probed at offsets 8, 24, 48 and
                    // so on from the first index.
                    probeIndex += 8;
                    init = index + probeIndex;
                    continue fetchNextGroupWord;
                }
            }
        }
        boolean contains = slot >= 0;
        return contains;
    }

    /**
     * Returns the first slot from hash onward whose control byte has its top bit set and bit 0
     * clear, probing in the same growing steps as contains; the loop has no other exit.
     */
    public final int findEmptySlot(int hash) {
        int probeIndex = 0;
        int index = hash & this.bucketMask;
        int index2;
        int arrayOffset, bitOffset;
        long word, rem, sawWord;

        fetchNextGroupWord:
        while (true) {

            arrayOffset = index >> 3;
            bitOffset = (index & 7) << 3;
            word = this.controlBytes[arrayOffset] >>> bitOffset;
            rem = -bitOffset;
            sawWord = word | ((this.controlBytes[arrayOffset + 1] << (64 - bitOffset)) & (rem >> 63));

            long o1 = ~sawWord;
            long o2 = o1 << 7;
            long unmasked = sawWord & o2 & 0x8080808080808080L;

            findMatchingElement:
            while (true) {
                if (unmasked != 0) {
                    index2 = (index + (Long.numberOfTrailingZeros(unmasked) >> 3)) & this.bucketMask;
                    return index2;
                }
                probeIndex += 8;
                index = (index + probeIndex) & this.bucketMask;
                continue fetchNextGroupWord;
            }
        }
    }

    public final void initialize(int initialCapacity) {
        // A positive request becomes at least 7; zero stays zero and uses the shared empty arrays.
        initialCapacity = initialCapacity > 0
                ? Math.max(7, SetMath.highestOneBit(initialCapacity))
                : 0;
        this.bucketMask = initialCapacity;
        long[] newControlBytes;
        if (initialCapacity == 0) {
            newControlBytes = SetMath.EMPTY_CONTROL_BYTES;
        } else {
            // Every control byte starts out as "empty" (0x80).
            int groupCount = (initialCapacity + 15 & ~7) >> 3;
            // For a capacity of 7 this is (7 + 15) & ~7 = 16 bytes, two longs: seven slots, the
            // sentinel, and spare bytes that give room for the eight-byte reads crossing into the
            // next word.
            newControlBytes = new long[groupCount];
            Arrays.fill(newControlBytes, 0, groupCount, -9187201950435737472L);
        }
        this.controlBytes = newControlBytes;
        // Mark the byte right after the last slot as the end sentinel (0xFF).
        long sentinel = 255L << ((initialCapacity & 7) << 3);
        // For capacity 7 the sentinel is the top byte of the first long, at shift 56.
        this.controlBytes[initialCapacity >> 3] =
                (this.controlBytes[initialCapacity >> 3] & ~sentinel) | sentinel;
        // growthLeft is the growth limit for this mask minus the elements already counted in size.
        this.growthLeft = SetMath.getGrowthLimit(this.bucketMask) - this.size;
        // slots has one entry per control byte before the sentinel, indexed like them.
        this.slots = new long[initialCapacity];
    }


    @Override
    public final boolean equals(Object that) {

        if (that == this) {
            return true;
        }
        if (!(that instanceof LongSet)) {
            return false;
        }
        LongSet longSet = (LongSet) that;
        // Sets of different sizes are unequal; with equal sizes, every element of this must also
        // be contained in that.
        boolean size = longSet.size == this.size;
        if (size) {
            long[] controlBytes = this.controlBytes;
            long[] values = this.slots;
            // desiredLimit is the last control word scanned; the word after it holds no slot bytes
            // for a capacity of 7.
            int desiredLimit = controlBytes.length - 2;

            if (desiredLimit >= 0) {
                int initialCapacity = 0;
                loop1:
                while (true) {
                    long controlValue = controlBytes[initialCapacity];
                    // A word whose eight bytes all have the top bit set and bit 0 clear holds no
                    // element and is skipped whole.
                    long maskedControlValue = controlValue & ~(controlValue << 7);


                    if ((maskedControlValue & 0x8080808080808080L) != -9187201950435737472L) {
                        // middlePoint is 1 only on the last scanned word, so that word checks 7
                        // bytes and earlier ones 8; after the short word the loop ends.
                        int middlePoint = ~((initialCapacity - desiredLimit)) >>> 31;
                        int controlValueSize = 8 - middlePoint;

                        // A control byte below 0x80 marks an occupied slot.
                        for (int i = 0; i < controlValueSize; i++) {
                            if ((controlValue & 255) < 128) {
                                if (!longSet.contains(values[(initialCapacity << 3) + i])) {
                                    return false;
                                }
                            }
                            controlValue >>= 8;
                        }
                        if (controlValueSize != 8) {
                            break loop1;
                        }
                    }
                    if (initialCapacity != desiredLimit) {
                        initialCapacity++;
                    } else {
                        break loop1;
                    }
                }
            }

        }
        return size;
    }

    @Override
    public final int hashCode() {
        long[] controlBytes = this.controlBytes;
        long[] values = this.slots;
        int hash = 0;
        int desiredLimit = controlBytes.length - 2;

        if (desiredLimit >= 0) {
            int initialCapacity = 0;
            loop1:
            while (true) {
                long controlValue = controlBytes[initialCapacity];
                long maskedControlValue = controlValue & ~(controlValue << 7);

                if ((maskedControlValue & 0x8080808080808080L) != -9187201950435737472L) {
                    int middlePoint = ~((initialCapacity - desiredLimit)) >>> 31;
                    int controlValueSize = 8 - middlePoint;

                    for (int i = 0; i < controlValueSize; i++) {
                        if ((controlValue & 255) < 128) {
                            // A sum of element hashes, so the result does not depend on slot order
                            // and equal sets hash alike.
                            hash = Long.hashCode(values[(initialCapacity << 3) + i]) + hash;
                        }
                        controlValue >>= 8;
                    }
                    if (controlValueSize != 8) {
                        break loop1;
                    }
                }
                if (initialCapacity != desiredLimit) {
                    initialCapacity++;
                } else {
                    break loop1;
                }
            }
        }
        return hash;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append((CharSequence) "[");

        long[] values = this.slots;
        long[] controlBytes = this.controlBytes;
        int count = 0;

        int desiredLimit = controlBytes.length - 2;

        if (desiredLimit >= 0) {
            int initialCapacity = 0;
            loop1:
            while (true) {
                long controlValue = controlBytes[initialCapacity];
                long maskedControlValue = controlValue & ~(controlValue << 7);

                if ((maskedControlValue & 0x8080808080808080L) != -9187201950435737472L) {
                    int middlePoint = ~((initialCapacity - desiredLimit)) >>> 31;
                    int controlValueSize = 8 - middlePoint;

                    for (int i4 = 0; i4 < controlValueSize; i4++) {
                        if ((controlValue & 255) < 128) {
                            long element = values[(initialCapacity << 3) + i4];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            // Elements are joined with ", " inside brackets in slot order, for
                            // example [3, 7].
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            count++;
                        }
                        controlValue >>= 8;
                    }
                    if (controlValueSize != 8) {
                        break loop1;
                    }
                }
                if (initialCapacity != desiredLimit) {
                    initialCapacity++;
                } else {
                    break loop1;
                }
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }


}
