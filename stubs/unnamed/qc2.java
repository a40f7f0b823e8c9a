/*
 * Stand-in for Compose UI's SemanticsOwner under its obfuscated name: the owner of a semantics
 * tree; a() is the root semantics node, not merged with its descendants.
 */
package unnamed;

public class qc2 {
    private final nc2 root;

    public qc2(nc2 root) {
        this.root = root;
    }

    public nc2 a() {
        return root;
    }
}
