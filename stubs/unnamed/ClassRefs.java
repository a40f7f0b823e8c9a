/* Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under a renamed name: a Java class as its KClass (hands on to the stdlib). */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
