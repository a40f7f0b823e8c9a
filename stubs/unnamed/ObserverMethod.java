/*
 * Stand-in for androidx.lifecycle's ClassesInfoCache.MethodReference: an observer method annotated
 * for a lifecycle event, and how it is called (callType 0: no arguments, 1: the source, 2: the
 * source and the event).
 */
package unnamed;

import java.lang.reflect.Method;

public final class ObserverMethod {
    public final int callType;
    public final Method method;

    public ObserverMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObserverMethod && ((ObserverMethod) other).callType == callType
                && ((ObserverMethod) other).method.getName().equals(method.getName());
    }

    @Override
    public int hashCode() {
        return callType * 31 + method.getName().hashCode();
    }
}
