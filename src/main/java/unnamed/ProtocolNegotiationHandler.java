/*
 * Backs a dynamic proxy that answers a protocol-negotiation interface by method name and return
 * type, using its own protocol list. It reports support, records an unsupported notice, returns
 * the list, picks one of the offered protocols, and records the protocol reported as selected. Any
 * other call is passed to Method.invoke with this handler as the receiver.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtocolNegotiationHandler implements InvocationHandler {
    public boolean unsupported;
    public final ArrayList protocols;
    /**
     * Set both when this handler picks a protocol and when one is reported as selected.
     */
    public String selectedProtocol;

    public ProtocolNegotiationHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        proxy.getClass();
        method.getClass();
        // Reflection passes null for calls without arguments; an empty array lets the length
        // checks below work.
        if (args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (Objects2.areEqual(name, "supports") && Objects2.areEqual((Object) Boolean.TYPE, (Object) returnType)) {
            return Boolean.TRUE;
        }
        if (Objects2.areEqual(name, "unsupported") && Objects2.areEqual((Object) Void.TYPE, (Object) returnType)) {
            this.unsupported = true;
            return null;
        }
        ArrayList arrayList = this.protocols;
        if (Objects2.areEqual(name, "protocols") && args.length == 0) {
            return arrayList;
        }
        if ((Objects2.areEqual(name, "selectProtocol") || Objects2.areEqual(name, "select")) && String.class.equals(returnType) && args.length == 1) {
            Object obj = args[0];
            if (obj instanceof List) {
                List list = (List) obj;
                int size = list.size();
                // Scans in the offer's order and takes the first offered name that is also in the
                // own list. Example: offered [b, a] with own [a, b] selects b.
                for (int i = 0; i < size; i++) {
                    Object next = list.get(i);
                    next.getClass();
                    String str = (String) next;
                    if (arrayList.contains(str)) {
                        this.selectedProtocol = str;
                        return str;
                    }
                }
                // No offered protocol is supported: fall back to the first own one
                String str2 = (String) arrayList.get(0);
                this.selectedProtocol = str2;
                return str2;
            }
        }
        // Anything not matched above, including a select call whose argument is not a List, is
        // forwarded reflectively.
        if ((!Objects2.areEqual(name, "protocolSelected") && !Objects2.areEqual(name, "selected")) || args.length != 1) {
            Object[] copyOf = Arrays.copyOf(args, args.length);
            return method.invoke(this, copyOf);
        }
        Object obj2 = args[0];
        obj2.getClass();
        this.selectedProtocol = (String) obj2;
        return null;
    }
}
