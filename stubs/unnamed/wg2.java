/* Stand-in for Compose's SnapshotMutationPolicy under an obfuscated name: whether two values count as the same (a write of an equivalent value changes nothing). */
package unnamed;

public interface wg2 {
    boolean areEquivalent(Object first, Object second);
}
