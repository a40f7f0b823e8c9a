/*
 * Three traversal outcomes: continue, skip the current subtree, or cancel entirely.
 */
package unnamed;

public enum TraversalResult {
   ContinueTraversal,
   SkipSubtreeAndContinueTraversal,
   CancelTraversal;

}
