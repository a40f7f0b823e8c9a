/*
 * A property reference whose value is its receiver's current value; the receiver must be a
 * ValueState, and get and getCurrentValue both read it afresh on every call.
 */
package unnamed;

public final class DelegatedState extends PropertyReference implements KProperty0Like {
    @Override
    public final Object getCurrentValue() {
        return get();
    }

    @Override
    public final KCallableLike computeReflected() {
        Registry.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((ValueState) receiver).getValue();
    }

    public DelegatedState(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
