/*
 * Stand-in for kotlin.jvm.internal.Reflection as a callable reference uses it: the Kotlin class of
 * a Java class, as the owner of a reference. Hands on to the served stdlib's KClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReflection {
    private ClassReflection() {
    }

    /** A class as the owner of a callable reference. */
    public static final class ClassOwner implements OwnerContainer {
        public final KClass kotlinClass;

        ClassOwner(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }
    }

    public static OwnerContainer classOf(Class type) {
        return new ClassOwner(Reflection.getOrCreateKotlinClass(type));
    }
}
