/*
 * Stand-in for a renamed library type: the owner a PendingRequest records. No caller uses a
 * member of it, so it declares none.
 */
package unnamed;

public interface RequestOwner {
}
