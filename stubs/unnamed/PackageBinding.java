/*
 * Stand-in for kotlin.jvm.internal.PackageReference: the file facade class (FooKt) that declares a
 * top-level callable, as the owner of a reference to it.
 */
package unnamed;

public final class PackageBinding implements OwnerContainer {
    public final Class jClass;

    public PackageBinding(Class jClass) {
        this.jClass = jClass;
    }
}
