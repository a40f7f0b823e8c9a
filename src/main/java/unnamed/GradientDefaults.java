/*
 * Builds a shared static modifier once, when the class is first loaded, by chaining helper calls
 * onto the base gd1.a.
 */
package unnamed;

public abstract class GradientDefaults {
    public static final jd1 backgroundModifier;

    static {
        // The result of this first expression is not kept
        n63.W(bh2.b(UiHelpers.withDragHandler(gd1.a, new mz(3)), true, new m1(0)), 10.0f, 0.0f, 2);
        // Differs from the line above only in the mz argument and the numbers given to n63.W.
        backgroundModifier = n63.W(bh2.b(UiHelpers.withDragHandler(gd1.a, new mz(4)), true, new m1(0)), 0.0f, 10.0f, 1);
    }
}
