/*
 * Stand-in for small Kotlin string helpers under a readable name (string templates as the compiler
 * lowers them): concat joins three parts, appendIntAndChar finishes a StringBuilder with an int and
 * a char, ENTRY formats a map entry as "key=value" for joinToString.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryFormatter {
    private EntryFormatter() {
    }

    /** A map entry as "key = value", the form a preferences dump lists its entries in. */
    public static final Function1<Object, CharSequence> ENTRY = entry -> {
        Map.Entry e = (Map.Entry) entry;
        return "  " + e.getKey() + " = " + e.getValue();
    };

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
