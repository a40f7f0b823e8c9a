/*
 * Stand-in for small Kotlin and Compose helpers merged under one readable name: string building
 * as Kotlin's string templates and data-class toString/hashCode lower them (concat, formatPair,
 * startBuilder, appendFloat ...; several hand on to MathUtils), the annotation maps of the encoder
 * descriptors (mapOf, unmodifiableCopy), and Compose's Updater.set of a node's composite key hash
 * (apply, u, setKeyHash).
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DateFormatter {
    private DateFormatter() {
    }

    // ---- strings ----

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String format(String first, Object second, String third) {
        return first + second + third;
    }

    public static String z(String first, Object second, String third) {
        return first + second + third;
    }

    /** prefix + first + middle + second, e.g. "Unpaired surrogate at index 3 of 7". */
    public static String formatPair(int first, int second, String prefix, String middle) {
        return MathUtils.joinIntPair(first, second, prefix, middle);
    }

    /** A builder holding a, b, c, d, e one after another, for the caller to append the rest. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return MathUtils.builderOf(a, b, c, d, e);
    }

    public static String startDescription(String a, String b, String c, String d, String e) {
        return MathUtils.builderOf(a, b, c, d, e).toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        return MathUtils.appendFloatChar(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        return appendFloat(builder, value, end);
    }

    public static String closeWith(StringBuilder builder, int value, char end) {
        return MathUtils.appendIntChar(builder, value, end);
    }

    // ---- data-class hash steps: (hash + hash of value) * factor ----

    public static int hashStep(int hash, int factor, long value) {
        return MathUtils.hashLong(value, hash, factor);
    }

    public static int mixLong(int hash, int factor, long value) {
        return MathUtils.hashLong(value, hash, factor);
    }

    // ---- encoder descriptor annotation maps ----

    /** A new map holding one annotation under its annotation type. */
    public static HashMap mapOf(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    /** An unmodifiable copy of map; later changes to map do not show in it. */
    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    // ---- composite key hash of an emitted node ----

    /** Stores keyHash as the remembered value and hands value to the node setter. */
    public static void apply(int keyHash, Object composer, Object value, Object setter) {
        ((RenderContext) composer).updateRememberedValue(Integer.valueOf(keyHash));
        UiKit.update(composer, setter, value);
    }

    /**
     * Updater.set of the composite key hash (written when inserting or when the remembered value
     * differs), then the node handler runs on the current node.
     */
    public static void setKeyHash(int keyHash, Object composer, Object setter, Object handlerComposer, Object handler) {
        RenderContext c = (RenderContext) composer;
        Integer value = Integer.valueOf(keyHash);
        // The slot is read first in every case: the stand-in composer writes the slot that was last read.
        Object previous = c.rememberedValue();
        if (c.inserting || !java.util.Objects.equals(previous, value)) {
            apply(keyHash, composer, value, setter);
        }
        UiKit.run1(handler, ((RenderContext) handlerComposer).currentNode());
    }

    public static void u(int keyHash, Object composer, Object setter, Object handlerComposer, Object handler) {
        setKeyHash(keyHash, composer, setter, handlerComposer, handler);
    }
}
