/*
 * Stand-in for the pool of timed animation nodes a DrawingState keeps (one per drawing state; the
 * shared ModifierDefaults.DEFAULT, a DefaultEntry, is one);
 * nothing is taken from it here.
 */
package unnamed;

public class NodePool {
}
