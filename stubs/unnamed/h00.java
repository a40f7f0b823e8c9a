/*
 * Stand-in for a composable back handler under its obfuscated name: its identity (d), the action
 * to run on back (a, kept current by a side effect), whether it is enabled (b, set by an effect
 * keyed on the enabled flag) and the action to run when a back gesture is cancelled (c).
 */
package unnamed;

public final class h00 {
    public final gj d;
    public volatile an0 a;
    public volatile boolean b;
    public Object c;

    public h00(gj info) {
        this.d = info;
    }
}
