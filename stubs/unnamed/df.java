/* Stand-in for Compose foundation's horizontal arrangement under another obfuscated name (a fixed arrangement by kind, as pf). */
package unnamed;

public class df extends pf {
    public df(int kind) {
        super(kind);
    }
}
