/*
 * Stores a node into a shared cell under one of three rules picked by variant, and returns a
 * boolean that is false only when variant 2 stores an attached node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateSetterLambda extends Lambda implements Function1 {
    public final int variant;
    public final StateCell holder;

    public StateSetterLambda(int variant, StateCell holder) {
        super(1);
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                this.holder.value = (TargetNode) arg;
                return true;
            case 1:
                CandidateNode candidate = (CandidateNode) arg;
                Object current = this.holder.value;
                // Stores the candidate only if the cell is still empty and the candidate is marked
                // initial, so the first qualifying candidate wins.
                if (current == null && candidate.initial) {
                    this.holder.value = candidate;
                } else if (current != null) {
                    candidate.getClass();
                }
                return true;
            default:
                NodeRef nodeRef = (NodeRef) arg;
                if (((ModifierNode) nodeRef).element.attached) {
                    this.holder.value = nodeRef;
                    return false;
                }
                return true;
        }
    }
}
