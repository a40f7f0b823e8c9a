/*
 * Stand-in for the state builders the code calls under one name: of is kotlinx.coroutines'
 * MutableStateFlow(value) (an AtomicState), mutable is Compose's mutableStateOf(value) with the
 * structural-equality policy, rememberUpdated is Compose's rememberUpdatedState.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static <T> AtomicState<T> of(T value) {
        return new AtomicState<>(value);
    }

    public static MutableState mutable(Object value) {
        return new MutableState(value, fp0.F);
    }

    /**
     * The state remembered at this position of the composition, created on first composition and
     * given value again on every composition, so long-lived readers see the latest value.
     */
    public static MutableState rememberUpdated(Object value, RenderContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == RenderContext.EMPTY) {
            remembered = mutable(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
}
