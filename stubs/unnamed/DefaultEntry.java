/*
 * Stand-in for a small renamed toolkit value made with or without an int (ModifierDefaults keeps
 * a shared one made with 0 and makes fresh ones without). It keeps that int; no caller reads it.
 */
package unnamed;

public final class DefaultEntry extends NodePool {
    public final int value;

    public DefaultEntry() {
        this(0);
    }

    public DefaultEntry(int value) {
        this.value = value;
    }
}
