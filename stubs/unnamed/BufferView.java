/*
 * Stand-in for kotlinx.coroutines' read-only SharedFlow view (asSharedFlow) under the name the code
 * uses: listeners collect the buffer's events but cannot emit.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public class BufferView<T> implements SharedFlow<T> {
    private final SharedBuffer<T> buffer;

    public BufferView(SharedBuffer<T> buffer) {
        this.buffer = buffer;
    }

    @Override
    public List<T> getReplayCache() {
        return buffer.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return buffer.collect(collector, continuation);
    }
}
