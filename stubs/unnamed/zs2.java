/* Stand-in for Compose UI's TraverseDescendantsAction under an obfuscated name. */
package unnamed;

public enum zs2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
