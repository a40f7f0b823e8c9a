/*
 * Stand-in for Kotlin stdlib helpers the code calls under one name (checkNotNull, coerceIn, ceil to
 * int, set plus / minus, Reader.readText); each hands on to the stdlib or java.lang.Math.
 */
package unnamed;

import java.io.Reader;
import java.util.Set;

public final class ChatErrors {
    private ChatErrors() {
    }

    /** Returns value; null throws NullPointerException(message). */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** value kept within [min, max]; min above max throws IllegalArgumentException. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    /** The smallest int not below value; for example 2.1 gives 3. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** A new set of set's elements plus element, in order. */
    public static <T> Set<T> add(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return add(set, element);
    }

    /** The elements of set that are not in other, in set's order. */
    public static <T> Set<T> difference(Set<? extends T> set, Iterable<? extends T> other) {
        return kotlin.collections.SetsKt.minus(set, other);
    }

    /** Everything reader still has, as one string; reader is not closed. A read failure throws. */
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** kotlin's start..endInclusive: the ints from start to endInclusive, step 1. */
    public static IntRange rangeOf(int start, int endInclusive) {
        return new IntRange(start, endInclusive, 1);
    }

    /**
     * The bounds of coordinates (Compose's boundsInWindow as ActionDispatcher asks for it); clip
     * keeps them within the parents' clip. The stand-in's coordinates have no window above them,
     * so the bounds are taken in their own space.
     */
    public static Rect2 boundsOf(TextOffsetMap coordinates, boolean clip) {
        return coordinates.getBoundsFrom(coordinates, clip);
    }

    // ---- text measure ----

    /**
     * Compose's Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines) as the text
     * measure calls it (defaults is the lowered default mask of the remaining parameters, all left
     * at their defaults): the platform's layout of text within the constraints' maximum width, at
     * most maxLines lines (see MeasuredParagraph).
     */
    public static TextParagraph layoutText(String text, TextStyleSpec style, long constraints, DensityScope density,
            FontFamilyRef fontFamily, int maxLines, int defaults) {
        return MeasuredParagraph.layout(text, style, ConstraintsPacker.maxWidth(constraints), density, maxLines);
    }
}
