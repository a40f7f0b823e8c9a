/*
 * Stand-in for two things under one obfuscated name: an instance is a composition local (the
 * typography local's type); b is the separator component of a text context menu.
 */
package unnamed;

public class jn2 extends au1 {
    public static final xm2 b = new xm2("TextContextMenuSeparator");

    public jn2(an0 defaultFactory) {
        super(defaultFactory);
    }
}
