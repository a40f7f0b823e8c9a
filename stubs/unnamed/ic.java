/*
 * Stand-in for the setter functions of Compose UI's node (SetModifier, SetMeasurePolicy ...) under
 * another obfuscated name; see qc. It is also the two-argument function (node, value) that the
 * Kotlin node helpers (ChatUtils.updateIfChanged) record.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ic extends qc, Function2 {
    @Override
    default Object invoke(Object node, Object value) {
        set((LayoutNode) node, value);
        return UnitValue.INSTANCE;
    }
}
