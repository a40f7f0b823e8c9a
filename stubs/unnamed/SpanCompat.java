/*
 * Stand-in for a small renamed toolkit base class: an object of a given kind that says which
 * texts it accepts (subclasses such as PrecomputedTextSpan accept their own text type; the base
 * accepts none). Its instances also serve as the plain lock objects of the font caches.
 */
package unnamed;

public class SpanCompat {
    public final int kind;

    public SpanCompat(int kind) {
        this.kind = kind;
    }

    public boolean accepts(CharSequence text) {
        return false;
    }
}
