/*
 * Stand-in for Compose UI's SemanticsPropertyKey under its obfuscated name: a named key of a
 * semantics configuration (a); c is whether a node that sets it is important for accessibility
 * (such a node covers what is below it).
 */
package unnamed;

public final class vc2 {
    public final String a;
    public final boolean c;

    public vc2(String name, boolean importantForAccessibility) {
        this.a = name;
        this.c = importantForAccessibility;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + a;
    }
}
