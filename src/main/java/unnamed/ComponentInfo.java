/*
 * Describes a registered component: its name, the qualified types it provides, its dependencies,
 * mode, variant, instance factory and exports. It also offers a factory method that wraps a
 * ready-made instance and an entry point to a builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int mode;
    public final int variant;
    public final InstanceFactory factory;
    public final Set exports;

    public ComponentInfo(String name, Set providedInterfaces, Set dependencies, int mode, int variant, InstanceFactory factory, Set exports) {
        this.name = name;
        // The sets are wrapped, not copied, so a caller that changes them later changes this
        // component; createComponent passes fresh copies.
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.mode = mode;
        this.variant = variant;
        this.factory = factory;
        this.exports = Collections.unmodifiableSet(exports);
    }

    public static ComponentBuilder builder(QualifiedType qualified) {
        // The builder starts from the given type with an empty array of extra types.
        return new ComponentBuilder(qualified, new QualifiedType[0]);
    }

    public static ComponentInfo createComponent(Object instance, Class contract, Class... extras) {
        Set interfaces = new HashSet();
        Set deps = new HashSet();
        Set exported = new HashSet();
        // The contract and the extras go into one set, so a repeated class is kept only once; each
        // extra is passed to checkNotNull with the message "Null interface".
        interfaces.add(QualifiedType.of(contract));
        for (Class extra : extras) {
            ChatErrors.checkNotNull(extra, "Null interface");
            interfaces.add(QualifiedType.of(extra));
        }
        InstanceProvider factory = new InstanceProvider(1, instance);
        return new ComponentInfo(null, new HashSet<>(interfaces), new HashSet<>(deps), 0, 0, factory, exported);
    }

    @Override
    public final String toString() {
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.mode + ", type=" + this.variant + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
