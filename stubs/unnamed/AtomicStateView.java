/*
 * Stand-in for kotlinx.coroutines' read-only StateFlow view (asStateFlow) under the name the code
 * uses: readers see the state's value and its updates but cannot write; state is the holder it
 * shows.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class AtomicStateView<T> implements StateFlow<T> {
    public final AtomicState<T> state;

    public AtomicStateView(AtomicState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "AtomicStateView(" + getValue() + ")";
    }
}
