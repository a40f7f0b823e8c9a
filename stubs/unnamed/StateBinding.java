/*
 * Stand-in for a small record of three values a text layout registers with its owner (a link's
 * style holder, range and resolved style; or a change callback and two text states); kind says which.
 */
package unnamed;

public final class StateBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateBinding(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
