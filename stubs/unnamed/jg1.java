/*
 * Stand-in for Compose UI's NodeChain (the modifier nodes of one layout node) under an obfuscated
 * name: f the head node (its h holds the kinds of every node in the chain), e the tail node, c the
 * outer coordinator. A new chain holds one sentinel node, which is both head and tail.
 */
package unnamed;

public final class jg1 {
    public final ng c;
    public vb1 e;
    public vb1 f;

    public jg1(t01 layoutNode) {
        this.c = new ng(layoutNode);
        vb1 sentinel = new vb1() {
        };
        sentinel.coordinator = c;
        this.e = sentinel;
        this.f = sentinel;
    }
}
