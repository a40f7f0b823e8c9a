/* Stand-in for Compose's VectorNode under a renamed name: a node of an image vector's tree, a group of nodes or a path. */
package unnamed;

public abstract class PathNode {
}
