/*
 * Stand-in for Compose foundation's text context menu builder under an obfuscated name: a the
 * components added (xm2 items and separators), b the filters; addFilter adds a filter (a function
 * from a component to Boolean).
 */
package unnamed;

public final class wm2 {
    public final md1 a = new md1();
    public final md1 b = new md1();

    public void addFilter(ln0 filter) {
        b.a(filter);
    }
}
