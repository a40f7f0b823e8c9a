/*
 * Contract with three operations: process an object within a scope, flush, and accept an object.
 */
package unnamed;

public interface ChannelHandler {
    HandleResult process(ScopeRef scope, Object obj);

    void flush();

    void accept(Object obj);
}
