/* Stand-in for kotlinx.coroutines.flow.FlowCollector under a renamed name; it is the served interface. */
package unnamed;

public interface vq2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
