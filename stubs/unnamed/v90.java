/*
 * Stand-in for Compose's DerivedSnapshotState (derivedStateOf) under an obfuscated name: its value
 * is the calculation's result. The stand-in does not record which states a calculation read, so
 * each read computes again; when a policy is given and the new result is equivalent to the last
 * one, the last one is kept and returned.
 */
package unnamed;

public final class v90 implements ei2 {
    public final an0 a;
    public final wg2 b;
    private Object last;
    private boolean computed;

    public v90(an0 calculation, wg2 policy) {
        this.a = calculation;
        this.b = policy;
    }

    @Override
    public Object getValue() {
        Object next = a.a();
        if (!computed || b == null || !b.areEquivalent(last, next)) {
            last = next;
            computed = true;
        }
        return last;
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + (computed ? last : "<Not calculated>") + ")";
    }
}
