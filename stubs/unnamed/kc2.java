/* Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under an obfuscated name; hands on to SemanticsModifier. */
package unnamed;

public final class kc2 {
    private kc2() {
    }

    public static UiKit.AnyModifier a(Object modifier, boolean mergeDescendants, ln0 properties) {
        return SemanticsModifier.semantics(modifier, mergeDescendants, properties);
    }
}
