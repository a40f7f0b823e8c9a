/* The job a composed Registry (Transition) runs in the composition's scope: it marks when the registry started. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RegistryJob implements Function2 {
    public final Registry registry;

    public RegistryJob(Registry registry, Continuation completion) {
        this.registry = registry;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (registry.startTimeNanos < 0L) {
            registry.startTimeNanos = System.nanoTime();
        }
        return kotlin.Unit.INSTANCE;
    }
}
