/* Stand-in for Compose foundation's vertical arrangement under an obfuscated name (a fixed arrangement by kind, as pf). */
package unnamed;

public class ef extends pf {
    public ef(int kind) {
        super(kind);
    }
}
