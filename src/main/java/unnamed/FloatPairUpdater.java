/*
 * Takes a pair of floats, stores both in the holder's state and records the first one as the
 * current offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairUpdater implements Function2 {
    public final int index;
    public final PairHolder holder;
    public final FloatHolder offset;

    public FloatPairUpdater(PairHolder pairHolder, FloatHolder floatHolder, int index) {
        this.index = index;
        this.holder = pairHolder;
        this.offset = floatHolder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        float firstValue = ((Float) first).floatValue();
        float secondValue = ((Float) second).floatValue();
        // Both branches perform the same three writes, so the index does not change behaviour; the
        // first value goes to the state's first slot and to the offset alike.
        switch (this.index) {
            case 0:
                this.holder.state.first.set(firstValue);
                this.holder.state.second.set(secondValue);
                this.offset.value = firstValue;
                return Unit.INSTANCE;
            default:
                this.holder.state.first.set(firstValue);
                this.holder.state.second.set(secondValue);
                this.offset.value = firstValue;
                return Unit.INSTANCE;
        }
    }
}
