/*
 * Stand-in for Compose UI's parent-data modifier node under a renamed name: given the parent data
 * collected so far from the nodes after it, gives the parent data for the layout's parent (a node
 * that is itself the parent data returns itself).
 */
package unnamed;

public interface SelfProvider {
    Object getSelf(Object parentData);
}
