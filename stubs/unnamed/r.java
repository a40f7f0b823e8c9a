/*
 * Stand-in for Compose UI function objects merged under one obfuscated name; the int picks the
 * body. Kind 3 is the step of materializing a modifier in a composition (the composer is
 * captured): folding the elements in, it adds each element to the modifier so far, except that a
 * composed element is replaced by the modifier its factory makes, itself materialized.
 */
package unnamed;

public final class r implements pn0 {
    public final int kind;
    public final Object captured;

    public r(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** Kind 3: (modifier so far, element) gives the modifier with the element materialized. */
    @Override
    public Object e(Object first, Object second) {
        if (kind == 3) {
            wb1 acc = (wb1) first;
            Object element = second;
            if (element instanceof ComposedElement) {
                Object made = ((ComposedElement) element).factory.c(tb1.a, captured, 0);
                element = ((wb1) made).a(new r(3, captured), tb1.a);
            }
            return acc.c((wb1) element);
        }
        throw new IllegalStateException("r has no body of kind " + kind);
    }
}
