/*
 * Stateless static helpers: hash-combining steps, string building, state errors that are reported
 * and then returned, small map copies, composer group and node updates, and checks that throw on a
 * zero input. SEQUENCE is the only field; firstValues copies its leading entries.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class MathUtils {
    /**
     * Holds 1 through 14 in order. firstValues copies a prefix of it, so it can serve at most 14
     * values.
     */
    public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    /**
     * A zero value hits throw null, which raises NullPointerException; any other value is simply
     * compared with other.
     */
    public static boolean isSame(int value, int other) {
        if (value != 0) {
            return value == other;
        } else {
            throw null;
        }
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f give different hashes.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * One step of a 31-style hash chain: add the value's hash to the running hash, then multiply.
     * For example, hashInt(5, 2, 31) gives (5+2)*31 = 217.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low 32 bits with XOR before the same
     * add-and-multiply step.
     */
    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Reports the message first, then returns the new StateException without throwing it, so
     * callers write throw illegalState(...), as CanFocusHolder does.
     */
    public static StateException illegalState(String message) {
        ErrorReporter.report(message);
        return new StateException();
    }

    /**
     * joinIntPair(3, 4, "(", ", ") yields "(3, 4"; nothing is appended after the second number.
     */
    public static String joinIntPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String withInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text; the return value is
     * the builder's whole content.
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Returns a new mutable HashMap with one entry, so callers can add more entries to it.
     */
    public static HashMap singletonMap(Class type, ClassBinding binding) {
        HashMap map = new HashMap<>();
        map.put(type, binding);
        return map;
    }

    /**
     * The copy is taken before wrapping, so later changes to the argument map do not show through
     * the returned view.
     */
    public static Map copyUnmodifiable(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void verifyAll(int first, int second, int third, int fourth, int fifth) {
        Exceptions.verify(first);
        Exceptions.verify(second);
        Exceptions.verify(third);
        Exceptions.verify(fourth);
        Exceptions.verify(fifth);
    }

    public static void startGroupWithKey(int group, UiComposer composer, int value, GroupKey key) {
        composer.startGroup(group);
        composer.recordKey(key, value);
    }

    public static void insertKeyAndAttach(int index, UiComposer composer, GroupKey key, UiComposer target, ApplierValue value) {
        SlotOperations.insertKey(composer, index, key);
        SlotOperations.attach(target, value);
    }

    public static void invalidateAndSetTime(ValueStore store, long time) {
        store.getOwner().invalidate();
        store.setTime(time);
    }

    /**
     * Does nothing for null; any non-null value goes to Errors.fail.
     */
    public static void failIfPresent(Object value) {
        if (value == null) {
            return;
        }
        Errors.fail();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concatWithBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Maps a 1-based ordinal to a 0-based index, so 3 becomes 2. Zero is rejected by throw null
     * with NullPointerException.
     */
    public static int toIndex(int ordinal) {
        if (ordinal != 0) {
            return ordinal - 1;
        }
        throw null;
    }

    /**
     * firstValues(3) returns a new {1, 2, 3}. A count above 14 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative count fails when the array is allocated.
     */
    public static int[] firstValues(int count) {
        int[] values = new int[count];
        System.arraycopy(SEQUENCE, 0, values, 0, count);
        return values;
    }

    /**
     * Delegates unchanged to builderOf.
     */
    public static StringBuilder buildFiveStrings(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    public static String appendSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * This method and buildString below are both direct pass-throughs to appendStrings.
     */
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        return appendStrings(builder, first, second);
    }

    public static String buildString(StringBuilder builder, String first, String second) {
        return appendStrings(builder, first, second);
    }

    public static String join3(String first, String second, String third) {
        return concat(first, second, third);
    }

    // The prefix comes second: concatIntString(7, "Unknown Priority for value ") gives
    // "Unknown Priority for value 7".
    public static String concatIntString(int value, String prefix) {
        return withInt(value, prefix);
    }

    /**
     * Delegates unchanged to builderWithInt.
     */
    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return builderWithInt(value, prefix, suffix);
    }

    /**
     * Puts keyHash on the current node through setter, then runs the no-value update on target's
     * current node.
     */
    public static void layoutPair(int keyHash, Object composer, Object setter, Object target, Object update) {
        NodeUpdater.setHash(composer, keyHash, setter);
        NodeUpdater.apply(target, update);
    }

    /**
     * Same as layoutPair, with the same argument order.
     */
    public static void applyKeyHash(int keyHash, Object composer, Object setter, Object target, Object update) {
        layoutPair(keyHash, composer, setter, target, update);
    }

    /** Releases value (places a measure result, so its item is laid out again) when there is one. */
    public static void releaseIfNotNull(Object value) {
        // Null values and values that are not a MeasureOutcome are ignored.
        if (value instanceof MeasureOutcome) {
            ((MeasureOutcome) value).release();
        }
    }
}
