/*
 * Stand-in for Compose UI's Modifier.Node under an obfuscated name. e is the node itself (for a
 * delegate, the node that delegates to it), g the kinds of node it is (a bit set), h the kinds
 * found in it and every node after it in its chain, i the node before it (toward the head of the
 * chain), j the node after it, r whether it is attached. coordinator is the coordinator of the
 * layout node the chain belongs to (set while attached).
 */
package unnamed;

public abstract class vb1 implements r80 {
    public vb1 e = this;
    public int g;
    public int h;
    public vb1 i;
    public vb1 j;
    public boolean r;
    public ng coordinator;
}
