/*
 * Stand-in for Kotlin's bound property reference (PropertyReference0Impl) under a readable name:
 * receiver::name, read through the getter that signature names. It is the value a ValueHolder
 * element carries (a Measure), so a reference to a state's value can be handed to a node; two
 * references are equal when they read the same property of the same receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class PropertyRef extends Measure implements Function0<Object> {
    public final int kind;
    public final int flags;
    public final Class<?> owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public PropertyRef(int kind, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(Float.NaN);
        this.kind = kind;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    /** The property's current value: the receiver's getter named by signature. */
    public Object get() {
        String getter = signature.substring(0, signature.indexOf('('));
        try {
            Method method = owner.getMethod(getter);
            return method.invoke(receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No getter " + signature + " on " + owner.getName(), e);
        }
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PropertyRef && ((PropertyRef) o).receiver == receiver && ((PropertyRef) o).owner == owner
            && ((PropertyRef) o).name.equals(name) && ((PropertyRef) o).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }

    @Override
    public String toString() {
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
