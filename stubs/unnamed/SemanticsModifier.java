/*
 * Stand-in for Compose UI's semantics modifier under a readable name: the properties block is run
 * on a map that collects what it sets (content description ...), and the node keeps that map in
 * props "semantics".
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    public static UiKit.AnyModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        if (properties != null) {
            UiKit.run1(properties, values);
        }
        return UiKit.then(modifier, new UiKit.Prop("semantics", values));
    }
}
