/*
 * Stand-in for two library singletons under one name: INSTANCE is Compose's structural-equality
 * mutation policy (a state given it treats equal values as no change; gn1 compares such states
 * with equals), UNSET is the persistent ordered map's end-of-chain marker (an entry whose previous
 * or next is UNSET has no neighbour on that side).
 */
package unnamed;

public final class StructuralEqualityPolicy {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy("StructuralEqualityPolicy");
    public static final StructuralEqualityPolicy UNSET = new StructuralEqualityPolicy("EndOfChain");

    private final String name;

    private StructuralEqualityPolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
