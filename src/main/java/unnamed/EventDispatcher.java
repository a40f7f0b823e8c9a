/*
 * Routes lifecycle events to observer methods called through reflection. The constructor inverts a
 * method-to-event map into per-event method lists. dispatch invokes one such list on a target,
 * choosing the arguments from each method's call type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {

    /**
     * The map as passed in; typeToMethods is derived from it once and is not rebuilt if it changes
     * later.
     */
    public final HashMap<ObserverMethod, LifecycleEvent> methodsByListener;
    public final HashMap<LifecycleEvent, List<ObserverMethod>> typeToMethods;

    public EventDispatcher(HashMap<ObserverMethod, LifecycleEvent> methodsByListener) {
        this.methodsByListener = methodsByListener;
        this.typeToMethods = new HashMap<>();

        // Methods sharing one event end up in one list, in the map's iteration order.
        for (Map.Entry<ObserverMethod, LifecycleEvent> entry : methodsByListener.entrySet()) {
            LifecycleEvent type = entry.getValue();
            List<ObserverMethod> methods = typeToMethods.get(type);
            if (methods == null) {
                methods = new ArrayList<>();
                typeToMethods.put(type, methods);
            }
            methods.add(entry.getKey());
        }
    }

    public static void dispatch(List<ObserverMethod> cycle, LifecycleSource source, LifecycleEvent event, Object target) {
        // A null list means no observers and does nothing.
        if (cycle != null) {
            // Runs from the last entry to the first, so a list [a, b] calls b before a.
            for (int i = cycle.size() - 1; i >= 0; i--) {
                ObserverMethod methods = cycle.get(i);
                Method method = methods.method;
                try {
                    // Call type 0 passes no arguments, 1 passes the source, 2 passes source and
                    // event; any other value invokes nothing.
                    switch (methods.callType) {
                        case 0:
                            method.invoke(target, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(target, source);
                            break;
                        case 2:
                            method.invoke(target, source, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // Rethrows the observer's own exception, unwrapped from the reflection
                    // wrapper, inside an unchecked one.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
