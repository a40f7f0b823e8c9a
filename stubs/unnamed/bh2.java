/* Stand-in for Compose UI's semantics modifier under an obfuscated name: b(modifier, mergeDescendants, properties); see SemanticsModifier. */
package unnamed;

public final class bh2 {
    private bh2() {
    }

    public static jd1 b(Object modifier, boolean mergeDescendants, co0 properties) {
        return jd1.of(SemanticsModifier.semantics(modifier, mergeDescendants, properties));
    }
}
